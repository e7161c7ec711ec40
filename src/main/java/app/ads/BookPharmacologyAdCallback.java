/*
 * Interstitial ad load callback holding a Book_Pharmacology reference, whose interstitialAd field
 * it updates on each outcome: the new ad after a successful load, null after a failed one.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.Book_Pharmacology;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BookPharmacologyAdCallback extends InterstitialAdLoadCallback {
    public final Book_Pharmacology book;

    public BookPharmacologyAdCallback(Book_Pharmacology pharmacology) {
        this.book = pharmacology;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // The earlier ad, if any, is discarded, so the field is null after this failure.
                this.book.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                this.book.interstitialAd = interstitialAd;
    }
}
