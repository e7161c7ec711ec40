package app.ads;

import com.pelvarex.dpharma2ndyear.MainActivity;

public final class MainActivityCallback extends y4.a_2.a_3 {
  public final MainActivity activity;

  public MainActivityCallback (MainActivity mainActivity) {
      super();
      this.activity = mainActivity;
  }

  @Override
  public final void w(w4.k_2 error) {

  }

  @Override
  public final void y(Object obj) {
    y4.a_2 ad = (y4.a_2) obj;
    MainActivity activity = this.activity;
    // Show the loaded ad only once
    if (!activity.adsLoaded) {
      ad.c(activity);
      // Set after showing so that later loaded ads are dropped. Nothing in this class resets it.
      this.activity.adsLoaded = true;
    }
  }
}
