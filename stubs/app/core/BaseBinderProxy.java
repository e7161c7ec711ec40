// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

import android.os.Parcel;
public class BaseBinderProxy {
    public BaseBinderProxy(android.os.IBinder binder, String descriptor) {}
    public Parcel obtainData() { return null; }
    public Parcel transactForReply(int code, Parcel data) { return null; }
}
