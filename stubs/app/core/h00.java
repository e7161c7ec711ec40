package app.core;

// Stand-in for the Mobile Ads SDK's native-ad-loaded listener wrapper.
public final class h00 {
    public final m5.b_2.c_2 a;

    public h00(m5.b_2.c_2 a) {
        this.a = a;
    }
}
