// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public interface MessageContract { default Object dispatch(MethodKind method, Object arg) { return null; } }
