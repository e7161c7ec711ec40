package w4;

// Stand-in for the Mobile Ads SDK's ad request and its builder (nothing to set here).
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
