// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public interface s0_2 {
    void init(u0_2 output);
    void seek(long position, long timeUs);
    void release();
    s0_2 getSelf();
    java.util.List getSupportedFormats();
    boolean sniff(t0_2 input);
    int read(t0_2 input, f1_2 seekPosition) throws fx;
}
