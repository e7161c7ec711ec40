// Stand-in for transport SQLite store internals (not served; plain).
package t4;

public class b_2 {
    public interface a_2 { Object f(); }
}
