// Stand-in for a library helper (not served; plain).
package androidx.activity;

public class j_2 { public static String d(String text, int value) { return null; } }
