// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);
    SubtitleParser createParser(TrackFormat format);
    int getSupportedFormatCount(TrackFormat format);
}
