// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class mb1 { public static int r(long[] array, long value, boolean inclusive) { return 0; } }
