// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ClickUrlHandler { public void handle(String url, Object extra) {} }
