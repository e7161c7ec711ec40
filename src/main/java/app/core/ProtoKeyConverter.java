/*
 * Holds static converters registered against one AES-CMAC key type URL, and maps key variants
 * (s32) to and from output-prefix enums (e72). serializeVariant and parseOutputPrefix both throw
 * GeneralSecurityException for values they do not match, and toKeyProto builds an x42 message from
 * a t32 key.
 */
package app.core;

import image.decode.ProtoKeyAdapter;

import java.security.GeneralSecurityException;

public final class ProtoKeyConverter {
    public static final q22 keyCreator;
    public static final n22 keyTemplateAdapter;
    public static final r12 keyProtoCreator;
    public static final n12 keyTemplateRegistry;

    static {
        // The one type URL object is shared by both adapter objects built below; the two creators
        // are keyed by the t32 and p32 classes.
        c82 keyTypeUrl = n32.b("type.googleapis.com/google.crypto.tink.AesCmacKey");
        a.b_2 keyFactory = new a.b_2(18);
        keyCreator = new q22(t32.class, keyFactory);
        ProtoKeyAdapter adapter = new ProtoKeyAdapter(16, null);
        keyTemplateAdapter = new n22(keyTypeUrl, adapter);
        y.d_2 keyFactory2 = new y.d_2(10);
        keyProtoCreator = new r12(p32.class, keyFactory2);
        f3.s_2 keyAdapter = new f3.s_2(15);
        keyTemplateRegistry = new n12(keyTypeUrl, keyAdapter);
    }

    public static e72 serializeVariant(s32 variant) throws GeneralSecurityException {
        // Variants are compared with equals against the four s32 constants; any other variant
        // throws, with the variant in the message.
        if (s32.b.equals(variant)) {
            return e72.TINK;
        }
        if (s32.c.equals(variant)) {
            return e72.CRUNCHY;
        }
        if (s32.e.equals(variant)) {
            return e72.RAW;
        }
        if (s32.d.equals(variant)) {
            return e72.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static x42 toKeyProto(t32 key) {
        // The builder's message u receives key.b through x42.H, and k() then produces the result.
        o92 protoBuilder = x42.E();
        int keyIdentifier = key.b;
        protoBuilder.m();
        x42.H((x42) protoBuilder.u, keyIdentifier);
        return (x42) protoBuilder.k();
    }

    public static s32 parseOutputPrefix(e72 outputPrefixType) throws GeneralSecurityException {
        // Matching is by ordinal, so reordering the e72 constants changes the result. Ordinal 0
        // and anything above 4 throw, with a message built from outputPrefixType.a().
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return s32.b;
        }
        if (ordinal == 2) {
            return s32.d;
        }
        if (ordinal == 3) {
            return s32.e;
        }
        if (ordinal != 4) {
            throw new GeneralSecurityException(androidx.activity.j_2.d("Unable to parse OutputPrefixType: ", outputPrefixType.a()));
        }
        return s32.c;
    }

    public static final RegistryHandle HANDLE = null;
}
