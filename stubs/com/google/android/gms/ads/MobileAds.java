package com.google.android.gms.ads;

import android.content.Context;

// Stand-in for the Mobile Ads SDK's entry point (start-up is done by d5.t2_2).
public final class MobileAds {
    public static void a(Context context, b5.b_2 listener) {
        d5.t2_2.c().d(context, listener);
    }
}
