/*
 * Interstitial ad load callback tied to one pdf instance; both outcomes only check that reference
 * and store nothing.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.pdf;

import java.util.Objects;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PdfAdCallback extends InterstitialAdLoadCallback {
    public final pdf pdf;

    public PdfAdCallback(pdf pdf) {
        this.pdf = pdf;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Throws NullPointerException if the callback was built with null; otherwise returns with
        // no effect, as onAdLoaded does.
        Objects.requireNonNull(this.pdf);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                Objects.requireNonNull(this.pdf);
    }
}
