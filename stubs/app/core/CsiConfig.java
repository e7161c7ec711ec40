// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class CsiConfig { public CsiConfig(android.content.Context context, String version) {} }
