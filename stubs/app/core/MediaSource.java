// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class MediaSource {}
