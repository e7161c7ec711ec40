package adhelper;

import android.app.Activity;

import adcore.LoadError;
import adload.LoadCallback;
import storage.Prefs;

/**
 * Loads the stored "interstitial" ad unit. The topic lists' click handlers read interstitialAd,
 * clear it once shown and call loadAd again.
 */
public final class AdManager {
    public static i5.a_2 interstitialAd;

    public static void loadAd(Activity activity) {
        load(activity, new LoadCallback() {
            @Override
            public void onFailedToLoad(LoadError error) {
                interstitialAd = null;
            }

            @Override
            public void onLoaded(Object ad) {
                interstitialAd = (i5.a_2) ad;
            }
        });
    }

    public static void load(Activity activity, LoadCallback callback) {
        w4.f_2 adRequest = new w4.f_2(new w4.f_2.a_2());
        i5.a_2.b(activity, Prefs.get("interstitial", activity), adRequest, callback);
    }
}
