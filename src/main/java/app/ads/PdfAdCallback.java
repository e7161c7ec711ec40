package app.ads;

import com.pelvarex.dpharma2ndyear.pdf;

import java.util.Objects;

import adcore.LoadError;
import adload.LoadCallback;

/**
 * Both callbacks only require pdf to be non-null, and a null pdf throws NullPointerException.
 */
public final class PdfAdCallback extends LoadCallback {
    public final pdf pdf;

    public PdfAdCallback(pdf pdf) {
        this.pdf = pdf;
    }


    @Override
    public final void onFailedToLoad(LoadError error) {
        Objects.requireNonNull(this.pdf);
    }

    @Override
    public final void onLoaded(Object obj) {
                Objects.requireNonNull(this.pdf);
    }
}
