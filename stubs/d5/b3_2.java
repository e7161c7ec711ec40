package d5;

// Stand-in for the Mobile Ads SDK's native ad loader (the fallback one loads nothing).
public final class b3_2 {
    public final String adUnitId;
    public final app.core.h00 listener;

    b3_2(String adUnitId, app.core.h00 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public b3_2(c3_2 fallback) {
        this(null, null);
    }
}
