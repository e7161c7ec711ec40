package app.util;

import android.app.Activity;

import adcore.LoadError;
import adload.LoadCallback;

// The books tab's interstitial, loaded through adhelper.AdManager into mInterstitialAd.
public final class AdManager {
    public static i5.a_2 mInterstitialAd;

    public static void loadInterstitial(Activity activity) {
        adhelper.AdManager.load(activity, new LoadCallback() {
            @Override
            public void onFailedToLoad(LoadError error) {
                mInterstitialAd = null;
            }

            @Override
            public void onLoaded(Object ad) {
                mInterstitialAd = (i5.a_2) ad;
            }
        });
    }
}
