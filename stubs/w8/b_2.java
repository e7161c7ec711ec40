// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package w8;

public class b_2 { public static void v(Object value) {} }
