// Stand-in for Firebase internals (not served; plain).
package ba;

public class d_2 {
    public java.util.concurrent.Executor a;
    public z9.c_2.a_2 b;
}
