package app.ads;

import com.pelvarex.dpharma2ndyear.Book_BCP;

import adcore.LoadError;
import adload.Interstitial;
import adload.LoadCallback;

/**
 * Keeps the book's interstitialAd in step with the latest load: the ad on success, null on
 * failure.
 */
public final class BookBcpAdCallback extends LoadCallback {
    public final Book_BCP book;

    public BookBcpAdCallback(Book_BCP bcp) {
        this.book = bcp;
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
