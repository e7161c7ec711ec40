// Stand-in for play-services safe-parcel helpers (not served; plain).
package b6;

public abstract class a_2 implements android.os.Parcelable { public int describeContents() { return 0; } }
