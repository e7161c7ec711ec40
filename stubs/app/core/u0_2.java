// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public interface u0_2 {
    Object r(int id, int type);
    void q();
    void s(Object seekMap);
}
