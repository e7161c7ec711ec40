// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class o2_2 {
    public o2_2(Object output) {}
    public boolean m(d61 data, long timeUs) { return false; }
}
