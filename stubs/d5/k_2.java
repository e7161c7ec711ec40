package d5;

import android.content.Context;

// Stand-in for the Mobile Ads SDK's native ad loader builder task.
public final class k_2 {
    private final String adUnitId;

    public k_2(o_2 client, Context context, String adUnitId, app.core.lx adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new h0_2(adUnitId);
    }
}
