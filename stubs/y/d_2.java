// Stand-in for Tink key-serialization internals (not served; plain).
package y;

public class d_2 { public d_2(int kind) {} }
