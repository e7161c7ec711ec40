// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class IndexedBuilder { public IndexedBuilder(int kind) {} }
