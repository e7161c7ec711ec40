package ads;

import android.app.Activity;

// The subject screens' interstitial: loaded into adhelper.AdManager.interstitialAd.
public final class AdManager {
    public static void show(Activity activity) {
        adhelper.AdManager.loadAd(activity);
    }

    public static void initialize(Activity activity) {
        adhelper.AdManager.loadAd(activity);
    }

    public static void start(Activity activity) {
        adhelper.AdManager.loadAd(activity);
    }

    public static void init(Activity activity) {
        adhelper.AdManager.loadAd(activity);
    }
}
