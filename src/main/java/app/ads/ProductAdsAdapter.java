/*
 * Fills a RecyclerView from a list of ProductItem entries, turns some positions into native ad
 * slots and puts an interstitial in front of some product taps. getItemViewType picks the row type
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then either fills a
 * product card and attaches a ProductClickListener, or starts a native ad load whose callback
 * fills the slot later. An ad slot uses up a position in the product list, so the item count
 * equals the product count and the product at an ad position is not bound. Taps share the static
 * ClickCounter.count and AdManager.interstitialAd with other code.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarex.dpharma2ndyear.R;
import com.pelvarex.dpharma2ndyear.pdf;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import storage.Prefs;
import adhelper.AdManager;
import adhelper.ClickCounter;

import java.util.List;

public final class ProductAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The click handlers cast this to Activity when an interstitial is shown or reloaded, so it must
   * be an Activity for that path.
   */
  public Context context;
    public List<ProductItem> products;

    public ProductAdsAdapter(Context context, List<ProductItem> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    // Every fifth row after the first two shows a native ad
    @Override
    public final int getItemViewType(int position) {
            // Positions are zero-based: 4, 9 and 14 give type 3, while 0 to 3 and 5 to 8 give type
            // 1.
            if (position > 1 && (position + 1) % 5 == 0) {
                return 3;
            }
            return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 3 gets the native ad template in an AdViewHolder and every other type gets the
            // product card in a ProductViewHolder; the casts in onBindViewHolder and in the ad
            // callback rely on this pairing.
            if (viewType == 3) {
                Context parentContext = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(parentContext);
                View view = inflater.inflate(R.layout.nativeads, null, false);
                AdViewHolder holder = new AdViewHolder(view);
                return holder;
            }
             else {
                Context parentContext = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(parentContext);
                View view = inflater.inflate(R.layout.layout_products, null, false);
                ProductViewHolder holder = new ProductViewHolder(view);
                return holder;
            }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        if (getItemViewType(position) == 1) {
            // The preference is read and parsed on every product bind, and a value that is not a
            // decimal integer makes Integer.parseInt throw NumberFormatException. The threshold
            // and position are copied into the listener, so a tap uses the values from the last
            // bind.
            int adsNumber = Integer.parseInt(Prefs.get("adsnumber", this.context));
            ProductItem item = this.products.get(position);
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            productHolder.title.setText(item.title);
            productHolder.description.setText(item.subtitle);
            productHolder.image.setImageDrawable(this.context.getResources().getDrawable(item.imageRes));
            productHolder.card.setOnClickListener(new ProductClickListener(this, adsNumber, position));
        } else if (getItemViewType(position) == 3) {
            // Each bind of an ad row calls MobileAds.initialize and starts a new native load for
            // the ad unit id stored under nativeAdsnotes; the holder bound now is captured and
            // filled when the ad arrives.
            Context adContext = this.context;
            MobileAds.initialize(adContext);
            String adUnitId = Prefs.get("nativeAdsnotes", adContext);
            NativeAdLoadedCallback loadedCallback = new NativeAdLoadedCallback(holder);
            AdLoader adLoader = new AdLoader.Builder(adContext, adUnitId).forNativeAd(loadedCallback).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Holds the template view that NativeAdLoadedCallback fills and makes visible.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
      public TemplateView adView;

      public AdViewHolder(View view) {
        super(view);
        this.adView = view.findViewById(R.id.my_template);
        RelativeLayout container = view.findViewById(R.id.contaners);
      }
    }

       public final class ProductViewHolder extends RecyclerView.ViewHolder {
         public CardView card;
         public TextView description;
         public ImageView image;
         public TextView title;

         public ProductViewHolder(View rootView) {
           super(rootView);
           this.card = rootView.findViewById(R.id.cardview);
           this.title = rootView.findViewById(R.id.textViewTitle);
           this.description = rootView.findViewById(R.id.textViewD);
           this.image = rootView.findViewById(R.id.imageView);
         }
       }

    /**
     * Casts its holder to AdViewHolder, which holds because that holder type is only created for
     * type-3 rows, then puts the ad in the template and shows it.
     */
    private class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
       private final RecyclerView.ViewHolder holder;

       NativeAdLoadedCallback (RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

       @Override
       public final void onNativeAdLoaded(NativeAd ad) {
         AdViewHolder adHolder = (AdViewHolder) this.holder;
         adHolder.adView.setNativeAd(ad);
         adHolder.adView.setVisibility(View.VISIBLE);
       }
     }

         /**
          * Counts taps in the static ClickCounter.count, which every listener shares. Below
          * adsNumber, a tap opens the product and adds one. At or above it, the count resets to 1
          * and a loaded interstitial is shown, with the product opened from AdClickCallback; if no
          * interstitial is loaded, the product opens directly. For example, with adsNumber 3 and
          * the count at 3, a tap shows the ad and sets the count to 1. The next two taps open
          * directly and raise the count to 3, and the fourth tap shows an ad again.
          */
         private class ProductClickListener implements View.OnClickListener {
           private final ProductAdsAdapter adapter;
           private final int adsNumber;
           private final int position;

           ProductClickListener (ProductAdsAdapter adapter, int adsNumber, int position) {
             this.adapter = adapter;
             this.adsNumber = adsNumber;
             this.position = position;
           }

           @Override
           public final void onClick(View view) {
             if (ClickCounter.count >= this.adsNumber) {
               ClickCounter.count = 1;
               InterstitialAd interstitialAd = AdManager.interstitialAd;
               if (interstitialAd != null) {
                 interstitialAd.show((Activity) this.adapter.context);
                 AdManager.interstitialAd.setFullScreenContentCallback(new AdClickCallback(this, view));
               } else {
                 // The intent sends the item's title under both title and product, its subtitle as
                 // description, and its link; the item is read from the list by position when the
                 // tap is handled.
                 Intent intent = new Intent(view.getContext(), pdf.class);
                 intent.putExtra("title", this.adapter.products.get(this.position).title);
                 intent.putExtra("description", this.adapter.products.get(this.position).subtitle);
                 intent.putExtra("product", this.adapter.products.get(this.position).title);
                 intent.putExtra("link", this.adapter.products.get(this.position).link);
                 this.adapter.context.startActivity(intent);
               }
             } else {
               Intent intent = new Intent(view.getContext(), pdf.class);
               intent.putExtra("title", this.adapter.products.get(this.position).title);
               intent.putExtra("description", this.adapter.products.get(this.position).subtitle);
               intent.putExtra("product", this.adapter.products.get(this.position).title);
               intent.putExtra("link", this.adapter.products.get(this.position).link);
               this.adapter.context.startActivity(intent);
               ClickCounter.count++;
             }
           }

           /**
            * Either outcome clears the shared interstitial, asks AdManager to load another for the
            * adapter's activity, and then opens the tapped product, so the tap ends on the product
            * screen whether or not the ad could show.
            */
           private class AdClickCallback extends FullScreenContentCallback {
             private final ProductClickListener clickListener;
             private final View view;

           AdClickCallback (ProductClickListener clickListener, View view) {
              super();
              this.clickListener = clickListener;
              this.view = view;
           }

           @Override
           public final void onAdDismissedFullScreenContent() {
             // While the field is null, any tap made before a new ad is stored opens the product
             // directly, even at the threshold.
             AdManager.interstitialAd = null;
             AdManager.loadAd((Activity) this.clickListener.adapter.context);
             Intent intent = new Intent(this.view.getContext(), pdf.class);
             ProductClickListener listener = this.clickListener;
             intent.putExtra("title", listener.adapter.products.get(listener.position).title);
             intent.putExtra("description", listener.adapter.products.get(listener.position).subtitle);
             intent.putExtra("product", listener.adapter.products.get(listener.position).title);
             intent.putExtra("link", listener.adapter.products.get(listener.position).link);
             this.clickListener.adapter.context.startActivity(intent);
           }

           @Override
           public final void onAdFailedToShowFullScreenContent(AdError adError) {
             AdManager.interstitialAd = null;
             AdManager.loadAd((Activity) this.clickListener.adapter.context);
             Intent intent = new Intent(this.view.getContext(), pdf.class);
             ProductClickListener listener = this.clickListener;
             intent.putExtra("title", listener.adapter.products.get(listener.position).title);
             intent.putExtra("description", listener.adapter.products.get(listener.position).subtitle);
             intent.putExtra("product", listener.adapter.products.get(listener.position).title);
             intent.putExtra("link", listener.adapter.products.get(listener.position).link);
             this.clickListener.adapter.context.startActivity(intent);
           }
         }
       }
}
