// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class AdContext {
    public Object buildRequest() { return null; }
    public futures.ResultFuture load(Object request) { return null; }
}
