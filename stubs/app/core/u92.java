// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public abstract class u92 {
    public static void x(Class type, u92 defaultInstance) {}
    public static u92 C(u92 defaultInstance, byte[] data, int length, e92 registry) { return null; }
    public static void B(u92 message) {}
    public abstract Object A(t92 method, Object arg);
    public o92 m() { return null; }
}
