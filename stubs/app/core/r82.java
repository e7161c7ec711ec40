// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class r82 extends ProtoBytes { public static r82 u; }
