// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class ExtensionRegistry { public static ExtensionRegistry EMPTY, GENERATED; }
