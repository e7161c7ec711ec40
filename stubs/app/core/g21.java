// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class g21 { public Object a, b, c; }
