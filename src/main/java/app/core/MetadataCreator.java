/*
 * Parcelable creator that rebuilds m3_2 objects by passing the Parcel to their constructor, and
 * allocates m3_2 arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        return new m3_2(in);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new m3_2[size];
    }
}
