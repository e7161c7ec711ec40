package adhelper;

// Taps on topic rows since the last interstitial; ProductAdsAdapter shows one when it reaches "adsnumber".
public final class ClickCounter {
    public static int count = 1;
}
