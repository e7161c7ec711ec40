package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new m40();
    public final String name;
    public final String description;
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final List tags;
    public final boolean lockedFlag;
    public final boolean premiumFlag;
    public final List extras;

    public SettingsParcel(String name, String description, boolean enabledFlag, boolean visibleFlag, List tags, boolean lockedFlag, boolean premiumFlag, List extras) {
        this.name = name;
        this.description = description;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.tags = tags;
        this.lockedFlag = lockedFlag;
        this.premiumFlag = premiumFlag;
        this.extras = extras == null ? new ArrayList() : extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = f8.d_2.w(dest, 20293);
        f8.d_2.r(dest, 2, this.name);
        f8.d_2.r(dest, 3, this.description);
        f8.d_2.i(dest, 4, this.enabledFlag);
        f8.d_2.i(dest, 5, this.visibleFlag);
        f8.d_2.t(dest, 6, this.tags);
        f8.d_2.i(dest, 7, this.lockedFlag);
        f8.d_2.i(dest, 8, this.premiumFlag);
        f8.d_2.t(dest, 9, this.extras);
        f8.d_2.G(dest, start);
    }
}
