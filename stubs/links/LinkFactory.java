// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package links;

public class LinkFactory {
    public LinkFactory(Object... args) {}
}
