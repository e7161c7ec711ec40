// Stand-in for Mobile Ads SDK internals (not served; plain).
package runtime;

public class Services {
    public static Services INSTANCE;
    public app.core.CsiReporter csiReporter;
}
