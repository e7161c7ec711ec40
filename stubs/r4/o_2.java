// Stand-in for transport SQLite store internals (not served; plain).
package r4;

public class o_2 {
    public Store c;
    public static class Store { public Object d(l4.q_2 argument) { return null; } }
}
