// Stand-in for play-services safe-parcel helpers (not served; plain).
package f8;

import android.os.Parcel;
public class d_2 {
    public static int w(Parcel dest, int header) { return 0; }
    public static void r(Parcel dest, int id, String value) {}
    public static void i(Parcel dest, int id, boolean value) {}
    public static void t(Parcel dest, int id, java.util.List value) {}
    public static void q(Parcel dest, int id, Object value, int flags) {}
    public static void G(Parcel dest, int start) {}
}
