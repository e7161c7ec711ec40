// Stand-in for play-services safe-parcel helpers (not served; plain).
package b6;

import android.os.Parcel;
public class b_2 {
    public static int r(Parcel parcel) { return 0; }
    public static String e(Parcel parcel, int header) { return null; }
    public static void q(Parcel parcel, int header) {}
    public static int n(Parcel parcel, int header) { return 0; }
    public static void j(Parcel parcel, int end) {}
}
