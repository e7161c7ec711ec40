// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public interface FormLoadCallback { void onFailure(r8.f_2 error); }
