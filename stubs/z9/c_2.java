// Stand-in for Firebase internals (not served; plain).
package z9;

public interface c_2 {
    interface a_2 {}
}
