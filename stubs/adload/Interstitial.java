package adload;

// Stand-in for the Mobile Ads SDK's interstitial ad: the object a load delivers (the work is in i5.a_2).
public final class Interstitial extends interstitial.FullScreenAd {
}
