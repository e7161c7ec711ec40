// Stand-in for ExoPlayer extractor internals (not served; plain).
package g;

public class a_2 {
    public static void u(Object value) {}
    public static void w(boolean condition) {}
    public static void y(boolean condition) {}
}
