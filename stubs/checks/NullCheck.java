// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package checks;

public class NullCheck {
    public static void verify(Object a) {}
}
