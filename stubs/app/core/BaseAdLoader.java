// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public abstract class BaseAdLoader {
    public abstract futures.ResultFuture loadBannerAd(AdRequestParams params, android.os.Bundle extras, AdResponse response, AdConfiguration configuration);
}
