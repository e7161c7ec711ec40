/*
 * Message type whose behavior runs through one dispatch on a MethodKind ordinal. That dispatch
 * returns schema info, a new instance, a builder, the shared default instance or a lazily created
 * parser. The default instance is created when the class initializes and is registered with
 * LiteMessage.
 */
package app.core;

public final class ConfigMessage extends LiteMessage implements MessageContract {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField;
    private ConfigPayload config;
    private long timestamp;
    private String id = "";
    private String version = "";

    static {
        // DEFAULT_INSTANCE is declared above this block, and static initializers run in textual
        // order, so it is already set when registered.
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MethodKind method, Object obj) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", "", ""};
                    ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance,
                            "",
                            objects);
                }
            case 3:
                return new ConfigMessage();
            case 4:
                return new IndexedBuilder(1);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 6:
                {
                    // This is double-checked locking. Because PARSER is volatile, the unlocked
                    // read sees a fully built parser, and the second read under the class lock
                    // keeps two threads from each creating one.
                    MessageParser parser = ConfigMessage.PARSER;
                    if (parser == null) {
                        synchronized (ConfigMessage.class) {
                            parser = ConfigMessage.PARSER;
                            if (parser == null) {
                                parser = new DefaultParser();
                                ConfigMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
