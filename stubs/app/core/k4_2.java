// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class k4_2 implements android.os.Parcelable.Creator {
    public Object createFromParcel(android.os.Parcel in) { return null; }
    public Object[] newArray(int size) { return null; }
}
