// Stand-in for Tink key-serialization internals (not served; plain).
package f3;

public class s_2 { public s_2(int kind) {} }
