package w4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

// Stand-in for the Mobile Ads SDK's ad loader: a native load hands a native ad to its listener.
public final class e_2 {
    public final d5.b3_2 loader;

    public e_2(Context context, d5.b3_2 loader) {
        this.loader = loader;
    }

    public void a(f_2 request) {
        if (loader.listener == null || TextUtils.isEmpty(loader.adUnitId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> loader.listener.a.a(new m5.b_2()));
    }
}
