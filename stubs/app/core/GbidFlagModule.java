// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public class GbidFlagModule {
    public Holder holder;
    public static class Holder { public Object value; }
}
