// Stand-in for Firebase internals (not served; plain).
package rb;

public class g_2 { public g_2(int code, String message, int kind) {} }
