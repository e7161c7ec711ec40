// Stand-in for play-services Tasks internals (not served; plain).
package y6;

public class l_2 { public static i e(Object result) { return null; } }
