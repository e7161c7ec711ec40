// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class o92 {
    public Object u;
    public o92(Object defaultInstance) {}
    public void m() {}
    public void j(Object message) {}
    public Object k() { return null; }
}
