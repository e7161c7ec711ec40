// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class l0_2 implements t0_2 {
    public int f;
    public boolean C(byte[] buffer, int offset, int length, boolean allowEndOfInput) { return false; }
    public boolean E(byte[] buffer, int offset, int length, boolean allowEndOfInput) { return false; }
    public boolean f(int length, boolean allowEndOfInput) { return false; }
    public void g(int length) {}
}
