package com.google.android.gms.ads.nativead;

// Stand-in for the Mobile Ads SDK's native ad and its loaded listener.
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
