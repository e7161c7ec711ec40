// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ResponseBridge { public ResponseBridge(Object... args) {} }
