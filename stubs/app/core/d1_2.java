// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class d1_2 { public d1_2(Object timesUs, Object positions, long durationUs) {} }
