/*
 * Receives the native ad requested in BooksFragment and shows it in the owner's template view with
 * default styles.
 */
package app.ads;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

	public final BooksFragment owner;

	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {

		NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
		// The template is made visible only here, once an ad actually loads.
		owner.nativeAdView.setVisibility(View.VISIBLE);
		owner.nativeAdView.setStyles(styles);
		owner.nativeAdView.setNativeAd(nativeAd);

	}

	public NativeAdBinder(BooksFragment owner) {
		this.owner = owner;
	}

}
