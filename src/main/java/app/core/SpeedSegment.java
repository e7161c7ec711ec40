/*
 * Immutable time span from startTimeMs to endTimeMs with an int speed divisor. It compares by
 * value and crosses a Parcel as two longs and an int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public final class SpeedSegment implements Parcelable {
    public static final Parcelable.Creator<SpeedSegment> CREATOR = new k4_2();
    public final int speedDivisor;
    public final long startTimeMs;
    public final long endTimeMs;

    public SpeedSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // startTimeMs must be strictly less than endTimeMs; that condition goes to g.a_2.w before
        // any field is set.
        g.a_2.w(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class cls = other.getClass();
            Class cls2 = SpeedSegment.class;
            // Compares exact classes rather than using instanceof; because the class is final, the
            // two differ only for null, which is handled above.
            if (cls2.equals(cls)) {
                SpeedSegment speedSegment = (SpeedSegment) other;
                return this.startTimeMs == speedSegment.startTimeMs && this.endTimeMs == speedSegment.endTimeMs && this.speedDivisor == speedSegment.speedDivisor;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments hash alike.
        Object[] hashValues = {Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)};
        return Arrays.hashCode(hashValues);
    }

    @Override
    public final String toString() {
        Object[] values = {Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)};
        // Locale.US keeps the number formatting the same whatever the device locale.
        return String.format(Locale.US, "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d", values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in the order start, end, divisor; the k4_2 creator must read them back in that
        // order.
        dest.writeLong(this.startTimeMs);
        dest.writeLong(this.endTimeMs);
        dest.writeInt(this.speedDivisor);
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }
}
