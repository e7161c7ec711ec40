// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class kz {
    public void P3(Object value) {}
    public void W1(Object... args) {}
    public void Z0(Object... args) {}
}
