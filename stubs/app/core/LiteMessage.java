// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public abstract class LiteMessage {
    public static void registerDefault(Class type, Object defaultInstance) {}
    public static <T> T parseFrom(T defaultInstance, Object data, Object registry) { return null; }
    public MessageParser getParser() { return null; }
    public Object createBuilder() { return null; }
}
