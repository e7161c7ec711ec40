package fullscreen;

import android.app.Activity;
import android.content.Context;

// Stand-in for the Mobile Ads SDK's interstitial ad under another name (the work is in i5.a_2).
public abstract class FullScreenAd extends i5.a_2 {
    public static void load(Context context, String adUnitId, w4.f_2 request, adload.LoadCallback callback) {
        b(context, adUnitId, request, callback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}
