package consent;

import android.app.Activity;

// Stand-in for the consent SDK's form prompt: no form is required here, so it reports dismissal with no error.
public final class ConsentPrompt {
    public static void loadAndShowIfRequired(Activity activity, OnDismissedListener listener) {
        listener.onDismissed(null);
    }

    public interface OnDismissedListener {
        void onDismissed(ConsentFormError formError);
    }
}
