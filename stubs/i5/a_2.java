package i5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

// Stand-in for the Mobile Ads SDK's full-screen (interstitial) ad; no ad is served here.
public abstract class a_2 {
    private android.support.v4.media.a_2 callback;

    public static void b(Context context, String adUnitId, w4.f_2 request, adload.LoadCallback callback) {
        deliver(adUnitId, callback, new adload.Interstitial());
    }

    // An empty ad unit id fails the load; otherwise the ad is delivered. Both on the main thread.
    protected static void deliver(String adUnitId, adload.LoadCallback callback, a_2 ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onFailedToLoad(new adrequest.AdLoadError(1, "Invalid ad unit ID."));
            } else {
                callback.onLoaded(ad);
            }
        });
    }

    public void c(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    // The ad is dismissed on a later turn of the main looper.
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.v();
            }
        });
    }
}
