/*
 * Walks two tables in step, giving each sample's time value and the chunk index in force for it.
 * The constructor moves both tables to offset 12 and reads their counts. Each advanceSample call
 * moves to the next sample and reads a new chunk entry when the sample index reaches the next
 * boundary.
 */
package app.core;

public final class SampleTableReader {
    public int chunkIndex;
    public int chunksLeft;
    public final d61 chunkTable;
    public final d61 timesTable;
    public final boolean isWide;
    public int nextChunkSample;
    public final int sampleCount;
    public int sampleIndex;
    public long sampleTime;

    public SampleTableReader(d61 stsc, d61 stts, boolean wide) throws fx {
        this.chunkTable = stsc;
        this.timesTable = stts;
        this.isWide = wide;
        stts.j(12);
        this.sampleCount = stts.A();
        stsc.j(12);
        this.chunksLeft = stsc.A();
        int firstChunk = stsc.s();
        // Requires the first value read from the chunk table to equal 1, reported with the message
        // shown.
        h8.x0_2.F(firstChunk == 1, "first_chunk must be 1");
        // Starting at -1 makes the first advanceSample land on sample 0. That matches
        // nextChunkSample's default of 0, so the first chunk entry is loaded at once.
        this.sampleIndex = -1;
    }

    public final boolean advanceSample() {
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        if (index == this.sampleCount) {
            return false;
        }
        this.sampleTime = this.isWide ? this.timesTable.G() : this.timesTable.F();
        if (this.sampleIndex == this.nextChunkSample) {
            this.chunkIndex = this.chunkTable.A();
            this.chunkTable.k(4);
            int remaining = this.chunksLeft - 1;
            this.chunksLeft = remaining;
            // The next boundary is the value read minus 1, used as a sample index. With no entries
            // left it becomes -1, which sampleIndex never reaches. With 2 entries and a read value
            // of 5, the second entry loads at sample 4.
            this.nextChunkSample = remaining > 0 ? this.chunkTable.A() - 1 : -1;
            return true;
        }
        return true;
    }
}
