// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class n12 { public n12(Object... args) {} }
