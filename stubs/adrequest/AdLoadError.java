package adrequest;

// Stand-in for the Mobile Ads SDK's load error under another name (see w4.k_2).
public class AdLoadError extends adcore.LoadError {
    public AdLoadError(int errorCode, String message) {
        super(errorCode, message);
    }
}
