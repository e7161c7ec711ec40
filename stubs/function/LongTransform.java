// Stand-in for a library helper (not served; plain).
package function;

public interface LongTransform { long identity(long value); }
