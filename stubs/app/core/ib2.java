// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class ib2 { public ib2(Object... args) {} }
