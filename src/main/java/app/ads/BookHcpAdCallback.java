/*
 * Interstitial ad load callback bound to one Book_HCP; it sets that object's interstitialAd to the
 * loaded ad, or to null when loading fails.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.Book_HCP;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BookHcpAdCallback extends InterstitialAdLoadCallback {
    public final Book_HCP book;

    public BookHcpAdCallback(Book_HCP hcp) {
        this.book = hcp;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // Setting null here drops any ad kept from a previous successful load.
                this.book.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
                this.book.interstitialAd = interstitialAd;
    }
}
