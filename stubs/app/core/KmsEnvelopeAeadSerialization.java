// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class KmsEnvelopeAeadSerialization {
    public static RegistryHandle HANDLE;
    public static Object toParameters(Object params, Object outputPrefixType) { return null; }
}
