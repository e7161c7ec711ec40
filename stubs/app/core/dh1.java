// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class dh1 {
    public Object Z, v;
    public String U;
}
