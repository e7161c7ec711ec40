// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class AdResponse {
    public Signals signals;
    public static class Signals { public Object payload; }
}
