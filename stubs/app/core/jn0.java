// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class jn0 { public void Y0(android.view.View view) {} }
