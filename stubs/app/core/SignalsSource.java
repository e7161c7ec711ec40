// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface SignalsSource {
    boolean canHandle(AdConfiguration adConfig, AdResponse adResponse);
    futures.ResultFuture loadSignals(AdConfiguration adConfig, AdResponse adResponse);
}
