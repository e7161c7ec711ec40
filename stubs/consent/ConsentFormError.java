package consent;

// Stand-in for the consent SDK's form error under another name (see r8.f_2).
public final class ConsentFormError extends r8.f_2 {
    public final int errorCode;
    public final String message;

    public ConsentFormError(int errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
        this.message = message;
    }
}
