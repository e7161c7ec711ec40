// Stand-in for Firebase internals (not served; plain).
package j9;

public class b_2 { public l9.a_2 a; }
