// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package support;

public class RetryFactory {
    public RetryFactory(Object... args) {}
}
