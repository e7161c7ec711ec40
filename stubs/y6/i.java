// Stand-in for play-services Tasks internals (not served; plain).
package y6;

public class i {
    public boolean q() { return false; }
    public Exception l() { return null; }
    public Object m() { return null; }
}
