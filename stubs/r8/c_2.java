// Stand-in for UMP consent SDK internals (not served; plain).
package r8;

public interface c_2 {}
