package adcore;

// Stand-in for the Mobile Ads SDK's load error under another name (see w4.k_2).
public class LoadError extends w4.k_2 {
    public LoadError(int errorCode, String message) {
        super(errorCode, message);
    }
}
