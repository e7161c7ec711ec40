// Stand-in for a library helper (not served; plain).
package androidx.fragment.app;

public class z0_2 { public static String b(String a, String b) { return null; } }
