package interstitial;

import adcore.LoadError;
import adrequest.AdLoadError;

// Stand-in for the Mobile Ads SDK's interstitial load callback under another name.
public abstract class FullScreenAdLoadCallback extends adload.LoadCallback {
    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(Object ad);

    @Override
    public void onFailedToLoad(LoadError error) {
        onAdFailedToLoad((AdLoadError) error);
    }

    @Override
    public void onLoaded(Object ad) {
        onAdLoaded(ad);
    }
}
