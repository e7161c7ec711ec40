// Stand-in for Firebase internals (not served; plain).
package ba;

public class j0_2 {
    public interface a_2 {}
}
