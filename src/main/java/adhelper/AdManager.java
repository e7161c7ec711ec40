package adhelper;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import storage.Prefs;

/**
 * Loads the stored "interstitial" ad unit. The topic lists' click handlers read interstitialAd,
 * clear it once shown and call loadAd again.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;

    public static void loadAd(Activity activity) {
        load(activity, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public static void load(Activity activity, InterstitialAdLoadCallback callback) {
        InterstitialAd.load(activity, Prefs.get("interstitial", activity), new AdRequest.Builder().build(), callback);
    }
}
