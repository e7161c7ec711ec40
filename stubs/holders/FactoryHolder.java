// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package holders;

public class FactoryHolder {
    public static app.core.FallbackFactory fallback;
}
