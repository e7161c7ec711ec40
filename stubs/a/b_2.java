// Stand-in for Tink key-serialization internals (not served; plain).
package a;

public class b_2 { public b_2(int kind) {} }
