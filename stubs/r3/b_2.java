// Stand-in for Mobile Ads SDK internals (not served; plain).
package r3;

public class b_2 { public b_2(Object... args) {} }
