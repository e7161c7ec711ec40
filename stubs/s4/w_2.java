// Stand-in for transport SQLite store internals (not served; plain).
package s4;

public class w_2 {
    public interface a_2 { Object apply(Object obj); }
}
