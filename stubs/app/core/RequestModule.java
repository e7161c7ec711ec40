// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class RequestModule { public RequestModule(RequestHolder holder) {} }
