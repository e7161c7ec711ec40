// Stand-in for transport SQLite store internals (not served; plain).
package l4;

public class q_2 {}
