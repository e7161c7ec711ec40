// Stand-in for Firebase internals (not served; plain).
package qb;

public class f_2 {
    public interface a_2 { String a(Object obj); }
}
