// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ph1 {
    public Format o;
    public d5.x3_2 d;
    public static class Format { public int a; }
}
