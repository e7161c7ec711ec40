// Stand-in for Firebase internals (not served; plain).
package g9;

public class a_2 { public void a() {} }
