// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class AesEaxSerialization {
    public static RegistryHandle HANDLE;
    public static Object toOutputPrefix(e72 outputPrefixType) { return null; }
}
