package ads;

import android.app.Activity;
import android.widget.LinearLayout;

// Puts a banner for the stored "banner" ad unit into the container (see adhelper.BannerAds).
public final class BannerAds {
    public static void load(LinearLayout container, Activity activity) {
        adhelper.BannerAds.loadBanner(container, activity);
    }
}
