package h5;

import android.util.Log;

// Stand-in for the Mobile Ads SDK's logging helper.
public final class k_2 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
