package utils;

import android.app.Activity;

// The exam list's interstitial: loaded into adhelper.AdManager.interstitialAd.
public final class AdManager {
    public static void setUp(Activity activity) {
        adhelper.AdManager.loadAd(activity);
    }
}
