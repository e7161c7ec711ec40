// Stand-in for Mobile Ads SDK internals (not served; plain).
package futures;

public interface ResultFuture {}
