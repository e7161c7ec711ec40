// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public interface MessageView { default Object dynamicMethod(MessageMethod method, Object arg) { return null; } }
