package app.ads;

import com.pelvarex.dpharma2ndyear.Book_Pharmacotherapeutics;

import adcore.LoadError;
import adload.Interstitial;
import adload.LoadCallback;

/**
 * Keeps the book's interstitialAd in step with the latest load: the ad on success, null on
 * failure.
 */
public final class BookPharmacotherapeuticsAdCallback extends LoadCallback {
    public final Book_Pharmacotherapeutics book;

    public BookPharmacotherapeuticsAdCallback(Book_Pharmacotherapeutics pharmacotherapeutics) {
        this.book = pharmacotherapeutics;
    }

    @Override
    public final void onFailedToLoad(LoadError error) {
                this.book.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
                // The cast assumes the loader passes an Interstitial.
                this.book.interstitialAd = (Interstitial) obj;
    }
}
