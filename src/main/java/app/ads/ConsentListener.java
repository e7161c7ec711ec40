/*
 * Handles dismissal of the consent form: it logs any form error, then starts the Mobile Ads SDK
 * using the activity's shared consent information and its once-only flag.
 */
package app.ads;

import android.util.Log;

import com.pelvarex.dpharma2ndyear.MainActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // Start the ads runtime only once, and only when ads may be requested.
        if (activity.consentInformation.canRequestAds() && !activity.startedOnce.getAndSet(true)) {
            MobileAds.initialize(activity);
        }
    }

    public ConsentListener(MainActivity activity){
        this.activity = activity;
    }
}
