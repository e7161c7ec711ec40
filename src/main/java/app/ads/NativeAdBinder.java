package app.ads;

import android.view.View;

/**
 * Binds each loaded native ad into the owner's template view and reveals it.
 */
public final class NativeAdBinder implements m5.b_2.c_2 {

	public final BooksFragment owner;

	@Override
	public final void a(m5.b_2 nativeAd) {

		h4.a_2 styles = new h4.a_2();
		owner.nativeAdView.setVisibility(View.VISIBLE);
		owner.nativeAdView.setStyles(styles);
		owner.nativeAdView.setNativeAd(nativeAd);

	}

	public NativeAdBinder(BooksFragment owner) {
		this.owner = owner;
	}

}
