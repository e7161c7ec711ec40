// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class d61 {
    public byte[] a;
    public d61(int size) {}
    public d61() {}
    public void h(byte[] data, int limit) {}
    public void i(int limit) {}
    public void j(int position) {}
    public void k(int bytes) {}
    public int s() { return 0; }
    public int x() { return 0; }
    public int z() { return 0; }
    public int A() { return 0; }
    public int B() { return 0; }
    public long F() { return 0; }
    public long G() { return 0; }
}
