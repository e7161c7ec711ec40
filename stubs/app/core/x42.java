// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class x42 {
    public static o92 E() { return null; }
    public static void H(x42 key, int keySize) {}
}
