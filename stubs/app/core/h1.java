// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class h1 { public h1(long durationUs, long startPosition) {} }
