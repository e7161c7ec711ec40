// Stand-in for play-services safe-parcel helpers (not served; plain).
package app.core;

public class m40 implements android.os.Parcelable.Creator {
    public Object createFromParcel(android.os.Parcel in) { return null; }
    public Object[] newArray(int size) { return null; }
}
