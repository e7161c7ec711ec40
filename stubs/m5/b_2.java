package m5;

// Stand-in for the Mobile Ads SDK's native ad and its loaded listener.
public class b_2 {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
