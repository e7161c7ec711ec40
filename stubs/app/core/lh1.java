// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class lh1 {
    public Holder a;
    public static class Holder { public Object u; }
}
