// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class dt0 {
    public Object w() { return null; }
    public ux W() { return null; }
    public Object Q() { return null; }
}
