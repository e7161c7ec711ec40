package app.ads;

import com.pelvarex.dpharma2ndyear.Book_CPM;

import adcore.LoadError;
import adload.Interstitial;
import adload.LoadCallback;

/**
 * Keeps the book's interstitialAd in step with the latest load: the ad on success, null on
 * failure.
 */
public final class BookCpmAdCallback extends LoadCallback {
    public final Book_CPM book;

    public BookCpmAdCallback(Book_CPM cpm) {
        this.book = cpm;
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
