// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public abstract class BaseLogger {
    public BaseLogger(int kind) {}
    public abstract void logDebug(String message);
}
