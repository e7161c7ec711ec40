// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class AesCmacKeyFormat {
    public static AesCmacKeyFormat parseFrom(ProtoBytes value, ExtensionRegistry registry) { return null; }
    public int getKeySize() { return 0; }
    public Params getParams() { return null; }
    public static class Params { public int getTagSize() { return 0; } }
}
