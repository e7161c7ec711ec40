// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class p92 implements eb2 {}
