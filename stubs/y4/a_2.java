package y4;

import android.app.Activity;
import android.content.Context;

// Stand-in for the Mobile Ads SDK's app-open ad and its load callback (the work is in i5.a_2).
public class a_2 extends i5.a_2 {
    public static void b(Context context, String adUnitId, w4.f_2 request, a_3 callback) {
        deliver(adUnitId, callback, new a_2());
    }

    public void c(Activity activity) {
        e(activity);
    }

    public abstract static class a_3 extends adload.LoadCallback {
        public abstract void w(w4.k_2 error);

        public abstract void y(Object ad);

        @Override
        public void onFailedToLoad(adcore.LoadError error) {
            w(error);
        }

        @Override
        public void onLoaded(Object ad) {
            y(ad);
        }
    }
}
