// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package basics;

public class SwitchFactory {
    public SwitchFactory(Object... args) {}
}
