// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public interface t0_2 { boolean C(byte[] buffer, int offset, int length, boolean allowEndOfInput); }
