package adhelper;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import storage.Prefs;

// Puts a banner for the stored "banner" ad unit into the screen's banner container.
public final class BannerAds {
    public static void loadBanner(LinearLayout container, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(Prefs.get("banner", activity));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
