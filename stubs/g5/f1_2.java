// Stand-in for Mobile Ads SDK internals (not served; plain).
package g5;

public class f1_2 { public static void l(String message, Throwable error) {} }
