// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class wo { public Object u; }
