// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class FutureUtils {
    public static futures.ResultFuture transform(Object input, Object step, java.util.concurrent.Executor executor) { return null; }
    public static Object immediate(Object value) { return null; }
}
