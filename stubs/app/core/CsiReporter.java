// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class CsiReporter { public static void configure(android.content.Context context, CsiConfig config) {} }
