package w4;

// Stand-in for the Mobile Ads SDK's ad load error.
public class k_2 {
    public final int errorCode;
    public final String message;

    public k_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
