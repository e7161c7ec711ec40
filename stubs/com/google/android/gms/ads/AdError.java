package com.google.android.gms.ads;

// Stand-in for the Mobile Ads SDK's ad error (a code and a message, which nothing here reads).
public class AdError {
    public AdError(int code, String message) {
    }
}
