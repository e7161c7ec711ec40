/*
 * Handles a tap on one ProductListAdapter row by opening the pdf activity with that row's title,
 * subtitle and link. When the shared AdManager.interstitialAd is loaded, it is shown first, and
 * the activity opens from the full-screen callback after the ad is dismissed or fails to show;
 * otherwise the activity opens at once. No tap count is kept, so every tap made while an
 * interstitial is loaded shows it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvarex.dpharma2ndyear.pdf;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adhelper.AdManager;

public final class ProductItemClickListener implements View.OnClickListener {
   public final ProductListAdapter adapter;
   /**
    * An index into adapter.products that is read when the tap or ad callback runs, so the list
    * must still hold an entry at that index then.
    */
   public final int position;

   public ProductItemClickListener (ProductListAdapter adapter, int position) {
       this.adapter = adapter;
       this.position = position;
   }

    @Override
    public final void onClick(View view) {
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show((Activity) this.adapter.context);

            // The callback goes on the same shared ad that was just shown, and it captures view
            // from onClick to build the intent.
            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Clearing the field before requesting another ad means taps made until a new
                    // one is stored open the activity directly.
                    AdManager.interstitialAd = null;
                    AdManager.loadAd((Activity) ProductItemClickListener.this.adapter.context);
                    Intent intent = new Intent(view.getContext(), pdf.class);
                    ProductItemClickListener listener = ProductItemClickListener.this;
                    // The title is sent twice, under title and under product, alongside the
                    // subtitle as description and the link.
                    intent.putExtra("title", listener.adapter.products.get(listener.position).title);
                    intent.putExtra("description", listener.adapter.products.get(listener.position).subtitle);
                    intent.putExtra("product", listener.adapter.products.get(listener.position).title);
                    intent.putExtra("link", listener.adapter.products.get(listener.position).link);
                    ProductItemClickListener.this.adapter.context.startActivity(intent);
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    AdManager.interstitialAd = null;
                    AdManager.loadAd((Activity) ProductItemClickListener.this.adapter.context);
                    Intent intent = new Intent(view.getContext(), pdf.class);
                    ProductItemClickListener listener = ProductItemClickListener.this;
                    intent.putExtra("title", listener.adapter.products.get(listener.position).title);
                    intent.putExtra("description", listener.adapter.products.get(listener.position).subtitle);
                    intent.putExtra("product", listener.adapter.products.get(listener.position).title);
                    intent.putExtra("link", listener.adapter.products.get(listener.position).link);
                    ProductItemClickListener.this.adapter.context.startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(view.getContext(), pdf.class);
            intent.putExtra("title", this.adapter.products.get(this.position).title);
            intent.putExtra("description", this.adapter.products.get(this.position).subtitle);
            intent.putExtra("product", this.adapter.products.get(this.position).title);
            intent.putExtra("link", this.adapter.products.get(this.position).link);
            this.adapter.context.startActivity(intent);
        }
    }
}
