/*
 * Serves two uses through shared Object fields. Built from a seek map and a converter, it hands
 * out one pending seek position at a time and creates seek points. Built from an interval, it
 * records a start offset and a current offset 65536 past it for relative offset arithmetic.
 */
package app.core;

import java.util.Objects;

public final class SeekTable implements q6_2 {
    public long currentOffset;
    public Object index;
    public Object seekData;
    public long startOffset;

    public SeekTable(y0_2 seekMap, wo seekTimestampConverter) {
        this.index = seekMap;
        this.seekData = seekTimestampConverter;
        this.startOffset = -1L;
        this.currentOffset = -1L;
    }

    @Override
    public long readSeekPosition(t0_2 input) {
        long offset = this.currentOffset;
        if (offset < 0) {
            return -1L;
        }
        this.currentOffset = -1L;
        // Returned only once, because the pending offset is cleared. It is encoded as -(offset +
        // 2), so 100 becomes -102 and -1 stays free to mean that nothing is pending.
        return -(offset + 2);
    }

    public SeekTable(long serializedInterval) {
        reset(serializedInterval);
    }

    public int offsetFor(long position) {
        Objects.requireNonNull((kq2) this.index);
        // Offset relative to startOffset, cut to int: a start of 1000 and a position of 1500 give
        // 500.
        return (int) (position - this.startOffset);
    }

    public void reset(long serializedInterval) {
        g.a_2.y((kq2) this.index == null);
        this.startOffset = serializedInterval;
        this.currentOffset = serializedInterval + 65536;
    }

    @Override
    public i1_2 createSeekPoint() {
        // Checks startOffset against -1, the value the seek-map constructor leaves in it.
        g.a_2.y(this.startOffset != -1);
        y0_2 seekMap = (y0_2) this.index;
        long start = this.startOffset;
        return new x0_2(seekMap, start);
    }

    @Override
    public void seekTo(long offset) {
        long[] offsets = (long[]) ((wo) this.seekData).u;
        // Picks an entry from the converter's offsets array through mb1.r with the requested
        // offset. That entry becomes the pending position that readSeekPosition returns next.
        this.currentOffset = offsets[mb1.r(offsets, offset, true)];
    }
}
