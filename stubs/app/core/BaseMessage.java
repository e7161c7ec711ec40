// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public abstract class BaseMessage { public static void registerDefaultInstance(Class type, Object defaultInstance) {} }
