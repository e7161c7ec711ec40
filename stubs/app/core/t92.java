// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public enum t92 {}
