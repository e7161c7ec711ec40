/*
 * Interstitial ad load callback for Book_Pharmacotherapeutics; the constructor stores the target,
 * and each load result is written into its interstitialAd field, as the ad on success or as null
 * on failure.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.Book_Pharmacotherapeutics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BookPharmacotherapeuticsAdCallback extends InterstitialAdLoadCallback {
    public final Book_Pharmacotherapeutics book;

    public BookPharmacotherapeuticsAdCallback(Book_Pharmacotherapeutics pharmacotherapeutics) {
        this.book = pharmacotherapeutics;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // Replaces whatever ad an earlier load stored with null.
                this.book.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                this.book.interstitialAd = interstitialAd;
    }
}
