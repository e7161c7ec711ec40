// Stand-in for Firebase internals (not served; plain).
package q9;

public class b_2 {
    public interface a_2 { Object b(android.util.JsonReader reader) throws java.io.IOException; }
}
