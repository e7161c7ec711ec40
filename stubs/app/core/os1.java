// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class os1 { public static ms1 u; }
