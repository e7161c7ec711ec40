// Stand-in for Mobile Ads SDK internals (not served; plain).
package d5;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class c4_2 extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
