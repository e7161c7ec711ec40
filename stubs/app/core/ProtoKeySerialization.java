// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class ProtoKeySerialization {
    public String typeUrl;
    public ProtoBytes value;
    public Object outputPrefixType, idRequirement;
}
