package app.ads;

import com.pelvarex.dpharma2ndyear.Book_Pharmacology;

import adcore.LoadError;
import adload.Interstitial;
import adload.LoadCallback;

/**
 * Keeps the book's interstitialAd in step with the latest load: the ad on success, null on
 * failure.
 */
public final class BookPharmacologyAdCallback extends LoadCallback {
    public final Book_Pharmacology book;

    public BookPharmacologyAdCallback(Book_Pharmacology pharmacology) {
        this.book = pharmacology;
    }

    @Override
    public final void onFailedToLoad(LoadError error) {
                this.book.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
                this.book.interstitialAd = (Interstitial) obj;
    }
}
