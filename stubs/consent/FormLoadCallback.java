// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public interface FormLoadCallback { void onFailure(com.google.android.ump.FormError error); }
