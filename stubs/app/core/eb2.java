// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public interface eb2 {}
