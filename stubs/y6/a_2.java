// Stand-in for play-services Tasks internals (not served; plain).
package y6;

public interface a_2 { Object k(i task); }
