// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class FieldVerifier { public static FieldVerifier INSTANCE; }
