// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class qt1 { public static java.util.List x; }
