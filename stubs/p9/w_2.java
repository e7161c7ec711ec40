// Stand-in for Firebase internals (not served; plain).
package p9;

public class w_2 {
    public static class a_2 {
        public x_2 a;
        public String b, c;
        public long d;
        public Object a() { return null; }
    }
}
