package app.ads;

import com.pelvarex.dpharma2ndyear.MainActivity;

import consent.ConsentPrompt;
import p6.e1_2;

/**
 * Runs when the consent information update succeeds: shows the consent prompt if one is required.
 */
public final class ConsentUpdateListener implements e1_2.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentPrompt.loadAndShowIfRequired(activity, new ConsentListener(activity));
    }
}
