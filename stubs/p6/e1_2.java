package p6;

// Stand-in for the consent SDK's consent information; ads may be requested once an update succeeded.
public final class e1_2 {
    public final Object c = new Object();
    public boolean d;
    public final j1_2 b = new j1_2(this);
    volatile boolean updated;

    public boolean a() {
        return updated;
    }

    public boolean canRequestAds() {
        return a();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
