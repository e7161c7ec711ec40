// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class KeyMessage { public static KeyMessage getDefaultInstance() { return null; } }
