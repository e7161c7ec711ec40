// Stand-in for Firebase internals (not served; plain).
package va;

public class a_2 {
    public interface a_3 { void a(b_2 provider); }
}
