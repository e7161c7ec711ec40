// Stand-in for ExoPlayer extractor internals (not served; plain).
package h8;

public class x0_2 { public static void F(boolean condition, String message) {} }
