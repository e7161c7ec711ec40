package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

// Stand-in for the User Messaging Platform (consent) SDK's entry point: no form is required here,
// so the prompt reports dismissal with no error.
public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
