// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ft0 { public dt0 d(r3.b_2 wrapper, et0 adapter) { return null; } }
