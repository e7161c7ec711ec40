package app.ads;

import android.util.Log;

import com.pelvarex.dpharma2ndyear.MainActivity;

import adsdk.AdsRuntime;
import consent.ConsentFormError;
import consent.ConsentPrompt;

/**
 * Runs each time the consent prompt closes, whether or not the form reported an error.
 */
public final class ConsentListener implements ConsentPrompt.OnDismissedListener {
    public final MainActivity activity;

    @Override
    public void onDismissed(ConsentFormError formError) {
        // An error is only logged; the start check below still runs, so a form error does not by
        // itself stop the ads runtime from starting.
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", formError.errorCode, formError.message));
        }
        // Start the ads runtime only once, and only when ads may be requested.
        if (activity.consentInformation.canRequestAds() && !activity.startedOnce.getAndSet(true)) {
            AdsRuntime.getInstance().initialize(activity,null);
        }
    }

    public ConsentListener(MainActivity activity){
        this.activity = activity;
    }
}
