// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class ProtoEntry { public static ProtoEntry getDefaultInstance() { return null; } }
