package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

// Stand-in for the Mobile Ads SDK's interstitial load callback.
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
