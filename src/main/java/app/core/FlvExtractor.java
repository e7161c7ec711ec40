/*
 * Parses an FLV-signed stream tag by tag with a four-state loop in read: file header, skip,
 * 11-byte tag header, then tag body. Each body goes to an audio handler, a video handler or a
 * metadata tracker, or is skipped. sniff checks the header and the 4 bytes after it. Tracks are
 * created from the header flags through the output supplied by init. A seek map is sent once,
 * either from metadata or as a fallback when audio or video comes first. init must run before
 * read, and seek resets the state machine.
 */
package app.core;

import java.util.List;

public final class FlvExtractor implements s0_2 {
    /**
     * Created in state 1 only when the header flags ask for audio; while it is null, type 8 tags
     * are skipped.
     */
    public k2_2 audioTrack;
    public u0_2 output;
    public o2_2 videoTrack;
    public final d61 headerScratch = new d61(4);
    public final d61 tagHeaderScratch = new d61(9);
    public final d61 tagScratch = new d61(11);
    public final d61 sampleScratch = new d61();
    public final m2_2 seekMapTracker = new m2_2();
    public int tagType;
    public int tagSize;
    public long tagTimestamp;
    /**
     * Added to tagTimestamp once seekStarted is true; it is fixed at the first handler output.
     */
    public long tagTimestampBase;
    // 1: file header, 2: skip to the next tag header, 3: tag header, 4: tag data
    public int state = 1;
    /**
     * Bytes to skip in state 2: the rest of the file header plus 4, or 4 after each tag.
     */
    public int pendingSkip;
    /**
     * False until a handler first reports output; until then timestamps are not offset by
     * tagTimestampBase.
     */
    public boolean seekStarted;
    /**
     * Once true, type 18 tags are skipped and no further seek map is sent.
     */
    public boolean seekMapSent;

    @Override
    public void init(u0_2 output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts from the file header and forgets the timestamp base; any other
        // position is expected to land on a tag header.
        if (position == 0) {
            this.state = 1;
            this.seekStarted = false;
        } else {
            this.state = 3;
        }
        // Cleared so that a skip pending from before the seek is not applied at the new position.
        this.pendingSkip = 0;
    }

    @Override
    public void release() {
    }

    @Override
    public s0_2 getSelf() {
        return this;
    }

    @Override
    public List getSupportedFormats() {
        ms1 sharedInstance = os1.u;
        return qt1.x;
    }

    @Override
    public boolean sniff(t0_2 input) {
        l0_2 peekInput = (l0_2) input;
        // The file starts with the "FLV" signature.
        peekInput.E(this.headerScratch.a, 0, 3, false);
        this.headerScratch.j(0);
        if (this.headerScratch.z() != 4607062) {
            return false;
        }
        // The masked bits of the next 2 bytes must all be zero, or the stream is rejected.
        peekInput.E(this.headerScratch.a, 0, 2, false);
        this.headerScratch.j(0);
        if ((this.headerScratch.B() & 250) != 0) {
            return false;
        }
        peekInput.E(this.headerScratch.a, 0, 4, false);
        this.headerScratch.j(0);
        // The header size comes from the header itself. The peek position is reset to 0 and
        // advanced by that size, and the 4 bytes found there must read as 0.
        int headerSize = this.headerScratch.s();
        peekInput.f = 0;
        peekInput.f(headerSize, false);
        peekInput.E(this.headerScratch.a, 0, 4, false);
        this.headerScratch.j(0);
        return this.headerScratch.s() == 0;
    }

    @Override
    public int read(t0_2 input, f1_2 seekPosition) throws fx {
        // The output given to init is passed to g.a_2.u before any parsing, so init must have run.
        g.a_2.u(this.output);
        // Loops until a tag body is handed to a handler (returns 0) or a header read returns false
        // (returns -1); skips and skipped tags keep looping.
        while (true) {
            int currentState = this.state;
            if (currentState != 1) {
                if (currentState == 2) {
                    int skipBytes = this.pendingSkip;
                    l0_2 skipInput = (l0_2) input;
                    skipInput.g(skipBytes);
                    this.pendingSkip = 0;
                    this.state = 3;
                } else if (currentState != 3) {
                    if (currentState != 4) {
                        throw new IllegalStateException();
                    }
                    long timeUs;
                    boolean sampleOutput = false;
                    boolean handlerConsumed = false;
                    // Choosing the timestamp: after the first output the base is added. Before it,
                    // the value is 0 while the tracker's u (read as durationUs below) is the
                    // sentinel, and the raw tag timestamp otherwise.
                    if (this.seekStarted) {
                        timeUs = this.tagTimestampBase + this.tagTimestamp;
                    } else if (this.seekMapTracker.u == -9223372036854775807L) {
                        timeUs = 0;
                    } else {
                        timeUs = this.tagTimestamp;
                    }
                    int currentTagType = this.tagType;
                    if (currentTagType != 8) {
                        if (currentTagType == 9) {
                            if (this.videoTrack != null) {
                                maybeSendSeekMap();
                                sampleOutput = this.videoTrack.m(readIntoScratch(input), timeUs);
                                handlerConsumed = true;
                            } else {
                                int skipBytes = this.tagSize;
                                l0_2 skipInput = (l0_2) input;
                                skipInput.g(skipBytes);
                            }
                        } else if (currentTagType == 18 && !this.seekMapSent) {
                            sampleOutput = this.seekMapTracker.m(readIntoScratch(input), timeUs);
                            m2_2 metadata = this.seekMapTracker;
                            long durationUs = metadata.u;
                            // The seek map from metadata is sent only once the tracker's u is no
                            // longer the sentinel; until then, later metadata tags are still
                            // parsed.
                            if (durationUs != -9223372036854775807L) {
                                this.output.s(new d1_2(metadata.w, metadata.v, durationUs));
                                this.seekMapSent = true;
                            }
                            handlerConsumed = true;
                        } else {
                            int skipBytes = this.tagSize;
                            l0_2 skipInput = (l0_2) input;
                            skipInput.g(skipBytes);
                        }
                    } else if (this.audioTrack != null) {
                        maybeSendSeekMap();
                        sampleOutput = this.audioTrack.m(readIntoScratch(input), timeUs);
                        handlerConsumed = true;
                    } else {
                        int skipBytes = this.tagSize;
                        l0_2 skipInput = (l0_2) input;
                        skipInput.g(skipBytes);
                    }
                    // The base is fixed at the first output. With no known duration it is minus
                    // that tag's timestamp, so the stream starts at 0: a first output at 5000000
                    // gives base -5000000, and a later tag at 6000000 gets 1000000. With a known
                    // duration the base is 0.
                    if (!this.seekStarted && sampleOutput) {
                        this.seekStarted = true;
                        this.tagTimestampBase = this.seekMapTracker.u == -9223372036854775807L ? -this.tagTimestamp : 0L;
                    }
                    // Every tag is followed by 4 bytes, which state 2 skips before the next tag
                    // header.
                    this.pendingSkip = 4;
                    this.state = 2;
                    // Returns 0 after a handler read data; a skipped tag loops straight on to the
                    // next header.
                    if (handlerConsumed) {
                        return 0;
                    }
                } else {
                    // A false result from the 11-byte header read ends parsing with -1.
                    if (!input.C(this.tagScratch.a, 0, 11, true)) {
                        return -1;
                    }
                    this.tagScratch.j(0);
                    // The header is read as type, then size, then timestamp, then an extra high
                    // timestamp value; the last 3 bytes are skipped.
                    this.tagType = this.tagScratch.x();
                    this.tagSize = this.tagScratch.z();
                    this.tagTimestamp = this.tagScratch.z();
                    // The extra value is shifted left 24 bits and ORed over the first timestamp
                    // value, and the result is multiplied by 1000: 16 and 1 give (16777216 | 16) *
                    // 1000 = 16777232000.
                    this.tagTimestamp = ((this.tagScratch.x() << 24) | this.tagTimestamp) * 1000;
                    this.tagScratch.k(3);
                    this.state = 4;
                }
            } else {
                // State 1 reads the 9 header bytes; a false read result returns -1.
                if (!input.C(this.tagHeaderScratch.a, 0, 9, true)) {
                    return -1;
                }
                this.tagHeaderScratch.j(0);
                // Passes over 4 bytes to reach the flags value.
                this.tagHeaderScratch.k(4);
                int flags = this.tagHeaderScratch.x();
                // Flag bit 4 asks for an audio track (id 8, type 1) and bit 1 for a video track
                // (id 9, type 2). Each is created at most once, even if the header is read again
                // after seek(0).
                boolean hasAudio = (flags & 4) != 0;
                boolean hasVideo = (flags & 1) != 0;
                if (hasAudio && this.audioTrack == null) {
                    this.audioTrack = new k2_2(this.output.r(8, 1));
                }
                if (hasVideo && this.videoTrack == null) {
                    this.videoTrack = new o2_2(this.output.r(9, 2));
                }
                // output.q() is called after track creation, whether or not any flag was set.
                this.output.q();
                // Skips what remains of the header beyond the 9 bytes already read, plus 4: a
                // header size of 9 gives a skip of 4.
                this.pendingSkip = (this.tagHeaderScratch.s() - 9) + 4;
                this.state = 2;
            }
        }
    }

    /**
     * Fallback seek map built from the sentinel and 0, sent before the first audio or video sample
     * if metadata has not produced one yet. Setting the flag also stops later metadata tags from
     * being parsed.
     */
    public final void maybeSendSeekMap() {
        if (!this.seekMapSent) {
            this.output.s(new h1(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
    }

    /**
     * One buffer is reused for all tag bodies. When a tag is too large, the buffer grows to the
     * larger of double its length and the tag size: 64 with a 100-byte tag gives 128, and 0 with a
     * 100-byte tag gives 100. The returned buffer is shared, so its contents hold only until the
     * next call.
     */
    public final d61 readIntoScratch(t0_2 input) {
        if (this.tagSize > this.sampleScratch.a.length) {
            d61 scratch = this.sampleScratch;
            int length = scratch.a.length;
            byte[] grown = new byte[Math.max(length + length, this.tagSize)];
            scratch.h(grown, 0);
        } else {
            this.sampleScratch.j(0);
        }
        this.sampleScratch.i(this.tagSize);
        int tagSize = this.tagSize;
        l0_2 readInput = (l0_2) input;
        readInput.C(this.sampleScratch.a, 0, tagSize, false);
        return this.sampleScratch;
    }
}
