// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public interface q6_2 {
    long readSeekPosition(t0_2 input);
    i1_2 createSeekPoint();
    void seekTo(long offset);
}
