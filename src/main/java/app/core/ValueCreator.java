/*
 * Rebuilds a j30 from a safe-parcel object. Field 2 is a string, field 3 is an int, and any other
 * field is skipped, so an absent field leaves null or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header int; the SafeParcelReader calls take
            // the whole header to work out the field's size.
            char fieldId = (char) header;
            if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Confirms that the loop stopped exactly at the end position given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new j30(str, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new j30[size];
    }
}
