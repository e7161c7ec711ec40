/*
 * Message type with three fields: a type URL string, an r82 value and an output prefix type kept
 * as its int code. A answers framework requests by ordinal, one shared default instance seeds
 * builders and parsing, and static setters write fields directly. parseFrom parses bytes against
 * the default instance, and getOutputPrefixType maps the stored code back to an e72 constant.
 */
package app.core;

import java.util.Objects;

public final class ProtoMessage extends u92 implements za2 {
    /**
     * Registered with u92 in the static block, and also returned by getDefaultInstance,
     * getDefaultInstanceCopy and A's case 5. Because every caller shares it, it must not be
     * changed through the static setters.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in A's case 6; volatile makes a thread that sees it non-null also see a fully
     * built parser.
     */
    private static volatile eb2 PARSER = null;
    private r82 value_ = r82.u;
    private String typeUrl_ = "";
    private int outputPrefixType_ = 0;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        u92.x(ProtoMessage.class, defaultInstance);
    }

    public static k62 newBuilder() {
        return (k62) DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object A(t92 method, Object arg) {
        // Case 0 returns 1, case 1 null, case 2 an ib2 built from the default instance, case 3 a
        // new empty message, case 4 a new k62 builder, case 5 the default instance and case 6 the
        // parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new ib2(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new k62(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                eb2 parser = PARSER;
                // Checked again inside the lock, so two threads racing here create only one
                // parser.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new p92();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static k62 newBuilder(ProtoMessage prototype) {
        // Starts from the default instance's builder, then passes the prototype to j before
        // returning it.
        o92 builder = DEFAULT_INSTANCE.m();
        builder.j(prototype);
        return (k62) builder;
    }

    public static ProtoMessage parseFrom(byte[] data, e92 extensionRegistry) throws ea2 {
        // Parses the whole array with the given extension registry, then passes the result to
        // u92.B before the cast.
        u92 parsedMessage = u92.C(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        u92.B(parsedMessage);
        return (ProtoMessage) parsedMessage;
    }

    public static ProtoMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static void setTypeUrl(ProtoMessage protoMessage, String typeUrl) {
        // Rejects null with NullPointerException, so typeUrl_ is never null; setValue does the
        // same for value_.
        Objects.requireNonNull(typeUrl);
        protoMessage.typeUrl_ = typeUrl;
    }

    public static void setValue(ProtoMessage protoMessage, r82 value) {
        Objects.requireNonNull(value);
        protoMessage.value_ = value;
    }

    public static void setOutputPrefixType(ProtoMessage message, e72 outputPrefixType) {
        // Stores only the enum's int code from a(); getOutputPrefixType turns it back into a
        // constant.
        message.outputPrefixType_ = outputPrefixType.a();
    }

    public final e72 getOutputPrefixType() {
        e72 prefixType = e72.f(this.outputPrefixType_);
        // A code that e72.f does not map is reported as UNRECOGNIZED rather than null.
        if (prefixType == null) {
            return e72.UNRECOGNIZED;
        }
        return prefixType;
    }

    public final r82 getValue() {
        return this.value_;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }
}
