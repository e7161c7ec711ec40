// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package checks;

public class Checks {
    public static void checkNotNull(Object a) {}
    public static void checkArgument(boolean condition) {}
}
