/*
 * Interstitial ad load callback that keeps the latest result in the given Book_BCP's
 * interstitialAd field: the loaded ad on success, null on failure.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.Book_BCP;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BookBcpAdCallback extends InterstitialAdLoadCallback {
    public final Book_BCP book;

    public BookBcpAdCallback(Book_BCP bcp) {
        this.book = bcp;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // Overwrites any ad stored by an earlier load, so the field is null after a failed
                // load.
                this.book.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                this.book.interstitialAd = interstitialAd;
    }
}
