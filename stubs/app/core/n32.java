// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class n32 { public static c82 b(String typeUrl) { return null; } }
