package interstitial;

// Stand-in for the Mobile Ads SDK's interstitial ad under another name (the work is in i5.a_2).
public abstract class FullScreenAd extends fullscreen.FullScreenAd {
}
