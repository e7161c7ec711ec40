package d5;

import android.os.RemoteException;

// Stand-in for the Mobile Ads SDK's native ad loader builder.
public final class h0_2 {
    private final String adUnitId;
    private app.core.h00 listener;

    h0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void i2(app.core.h00 listener) throws RemoteException {
        this.listener = listener;
    }

    public b3_2 d() throws RemoteException {
        return new b3_2(adUnitId, listener);
    }
}
