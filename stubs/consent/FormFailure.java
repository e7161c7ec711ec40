// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public class FormFailure {
    public FormFailure(int code, String message) {}
    public com.google.android.ump.FormError toError() { return null; }
}
