// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class s32 { public static s32 b, c, d, e; }
