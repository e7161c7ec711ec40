package adsdk;

import android.content.Context;

// Stand-in for the Mobile Ads SDK's runtime start-up under another name (see d5.t2_2).
public final class AdsRuntime {
    private static final AdsRuntime instance = new AdsRuntime();

    public static AdsRuntime getInstance() {
        return instance;
    }

    public void initialize(Context context, b5.b_2 listener) {
        d5.t2_2.c().d(context, listener);
    }
}
