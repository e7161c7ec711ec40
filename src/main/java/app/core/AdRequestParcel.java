package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new m50();
    public final String adUnitId;
    public final String requestId;
    public final d5.x3_2 adOptions;
    @Deprecated
    public final d5.c4_2 adSize;

    public AdRequestParcel(String adUnitId, String requestId, d5.c4_2 adSize, d5.x3_2 adOptions) {
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.adSize = adSize;
        this.adOptions = adOptions;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = f8.d_2.w(dest, 20293);
        f8.d_2.r(dest, 1, this.adUnitId);
        f8.d_2.r(dest, 2, this.requestId);
        f8.d_2.q(dest, 3, this.adSize, flags);
        f8.d_2.q(dest, 4, this.adOptions, flags);
        f8.d_2.G(dest, start);
    }
}
