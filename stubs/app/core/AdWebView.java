// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class AdWebView { public void destroy() {} }
