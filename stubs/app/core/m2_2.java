// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class m2_2 {
    public long u;
    public Object v, w;
    public boolean m(d61 data, long timeUs) { return false; }
}
