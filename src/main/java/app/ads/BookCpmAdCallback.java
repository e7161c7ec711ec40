/*
 * Interstitial ad load callback for Book_CPM that writes each load outcome into that object's
 * interstitialAd field, storing either the delivered ad or null.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.Book_CPM;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BookCpmAdCallback extends InterstitialAdLoadCallback {
    public final Book_CPM book;

    public BookCpmAdCallback(Book_CPM cpm) {
        this.book = cpm;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // A failed load replaces any earlier ad with null rather than keeping it.
                this.book.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                this.book.interstitialAd = interstitialAd;
    }
}
