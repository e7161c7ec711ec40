// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class d10 {
    public Object w;
    public d10(Object... args) {}
}
