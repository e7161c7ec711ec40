// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ErrorReporters {
    public static ErrorReporter create(android.content.Context context) { return null; }
    public static ErrorReporter createSampled(android.content.Context context) { return null; }
}
