// Stand-in for Firebase internals (not served; plain).
package l9;

public interface a_2 { void n(android.os.Bundle bundle); }
