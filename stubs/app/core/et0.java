// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class et0 { public et0(Object adapter) {} }
