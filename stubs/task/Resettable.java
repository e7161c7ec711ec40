// Stand-in for a library helper (not served; plain).
package task;

public interface Resettable { void reset(); }
