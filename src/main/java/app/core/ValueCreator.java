package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = b6.b_2.r(parcel);
        String str = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 2) {
                str = b6.b_2.e(parcel, header);
            } else if (c != 3) {
                b6.b_2.q(parcel, header);
            } else {
                value = b6.b_2.n(parcel, header);
            }
        }
        b6.b_2.j(parcel, end);
        return new j30(str, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new j30[i];
    }
}
