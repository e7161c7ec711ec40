// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class m52 { public static m52 F() { return null; } }
