/*
 * Bundles a name, a description, four flags and two string lists for transport as a safe-parcel.
 * The fields are written here under ids 2 to 9 and read back through the m40 creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        // A null extras list is replaced by an empty one, so extras is never null; tags keeps
        // whatever is passed, null included.
        this.extras = extras == null ? new ArrayList() : extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 2 through 9 follow the constructor's field order. Booleans are always written. With
        // writeNull false, a null string or a null tags list is left out rather than written as
        // null, so the reader sees it as absent.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeString(dest, 3, this.description, false);
        SafeParcelWriter.writeBoolean(dest, 4, this.enabledFlag);
        SafeParcelWriter.writeBoolean(dest, 5, this.visibleFlag);
        SafeParcelWriter.writeStringList(dest, 6, this.tags, false);
        SafeParcelWriter.writeBoolean(dest, 7, this.lockedFlag);
        SafeParcelWriter.writeBoolean(dest, 8, this.premiumFlag);
        SafeParcelWriter.writeStringList(dest, 9, this.extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
