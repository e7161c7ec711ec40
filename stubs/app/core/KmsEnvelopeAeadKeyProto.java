// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class KmsEnvelopeAeadKeyProto {
    public static KmsEnvelopeAeadKeyProto parseFrom(ProtoBytes value, ExtensionRegistry registry) { return null; }
    public int getVersion() { return 0; }
    public Object getParams() { return null; }
}
