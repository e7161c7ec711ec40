package android.support.v4.media;

// Stand-in for the Mobile Ads SDK's full-screen content callback: v() dismissed, x() failed to show.
public class a_2 {
    public void v() {
    }

    public void x() {
    }
}
