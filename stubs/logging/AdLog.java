// Stand-in for Mobile Ads SDK internals (not served; plain).
package logging;

public class AdLog {
    public static void log(String message) {}
    public static void logError(String message, Throwable error) {}
}
