// Stand-in for transport SQLite store internals (not served; plain).
package t4;

public class a_2 extends RuntimeException { public a_2(String message, Throwable cause) {} }
