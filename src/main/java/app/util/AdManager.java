package app.util;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// The books tab's interstitial, loaded through adhelper.AdManager into mInterstitialAd.
public final class AdManager {
    /**
     * Null until a load succeeds, and set back to null by any failed load, so callers must check
     * it before showing.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadInterstitial(Activity activity) {
        // Uses the same stored "interstitial" unit id as adhelper.AdManager but fills this
        // separate slot instead.
        adhelper.AdManager.load(activity, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }
        });
    }
}
