// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class j30 { public j30(String type, int amount) {} }
