// Stand-in for play-services Tasks internals (not served; plain).
package y6;

public interface e_2 { void q(Exception exception); }
