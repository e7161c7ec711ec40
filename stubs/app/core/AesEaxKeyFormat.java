// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class AesEaxKeyFormat {
    public static AesEaxKeyFormat parseFrom(ProtoBytes value, ExtensionRegistry registry) { return null; }
    public int getKeySize() { return 0; }
    public Params getParams() { return null; }
    public static class Params { public int getIvSize() { return 0; } }
}
