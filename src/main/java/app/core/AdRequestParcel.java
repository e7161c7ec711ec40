/*
 * Carries an ad unit id, a request id and two nested parcelable objects across a Parcel in the
 * safe-parcel format; writing happens here, and reading goes through the m50 creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new m50();
    public final String adUnitId;
    public final String requestId;
    public final d5.x3_2 adOptions;
    /**
     * Still written to the parcel at id 3, so readers keep receiving it despite the deprecation.
     */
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
        // Each field goes under a fixed id, 1 to 4, between beginObjectHeader and
        // finishObjectHeader, which fills in the total size. With writeNull false a null field is
        // left out entirely, so a reader sees it only as absent.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.adUnitId, false);
        SafeParcelWriter.writeString(dest, 2, this.requestId, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.adSize, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.adOptions, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
