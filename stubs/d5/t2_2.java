package d5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for the Mobile Ads SDK's runtime start-up; nothing to start here, completion is reported.
public final class t2_2 {
    private static final t2_2 instance = new t2_2();

    public static t2_2 c() {
        return instance;
    }

    public void d(Context context, b5.b_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
