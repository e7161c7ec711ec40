// Stand-in for Firebase internals (not served; plain).
package va;

public interface b_2 { Object get(); }
