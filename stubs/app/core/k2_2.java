// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class k2_2 {
    public k2_2(Object output) {}
    public boolean m(d61 data, long timeUs) { return false; }
}
