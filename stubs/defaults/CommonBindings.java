// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package defaults;

public class CommonBindings {
    public static Object executor;
}
