// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public class FormFailure {
    public FormFailure(int code, String message) {}
    public r8.f_2 toError() { return null; }
}
