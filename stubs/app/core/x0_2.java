// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class x0_2 extends i1_2 { public x0_2(y0_2 seekMap, long start) {} }
