// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class k62 extends o92 { public k62(Object marker) { super(null); } }
