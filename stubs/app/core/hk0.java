// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class hk0 { public void m() {} }
