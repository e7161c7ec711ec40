/*
 * Asks a remote rewarded-ad creator, through a binder proxy, to build an ad and returns the binder
 * it replies with.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCreatorProxy extends BaseBinderProxy {
    public RewardedAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public final IBinder createRewardedAd(wrapping.RemoteObjectWrapper wrapper, String str, AdapterBinder adapter) {
        // The arguments are written in a fixed order (wrapper, string, adapter, then a fixed
        // integer), which the remote side reads in the same order. Transaction code 1 selects the
        // call, and the reply is recycled once its binder has been read.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        ParcelHelper.writeInterface(data, adapter);
        data.writeInt(242402000);
        Parcel reply = transactForReply(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }
}
