package com.google.android.gms.ads;

// Stand-in for the Mobile Ads SDK's ad request and its builder (nothing to set here).
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
