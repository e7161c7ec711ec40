/*
 * Handles the outcome of an app-open ad load: a loaded ad is shown over the activity only while
 * its adsLoaded flag is false, and the flag is then set; a failed load does nothing.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class MainActivityCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final MainActivity activity;

  public MainActivityCallback (MainActivity mainActivity) {
      super();
      this.activity = mainActivity;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {

  }

  @Override
  public final void onAdLoaded(AppOpenAd ad) {
    // Show the loaded ad only once
    if (!activity.adsLoaded) {
      ad.show(activity);
      this.activity.adsLoaded = true;
    }
  }
}
