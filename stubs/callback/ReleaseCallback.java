// Stand-in for a library helper (not served; plain).
package callback;

public interface ReleaseCallback { void release(Object target); }
