package p6;

import android.app.Activity;

// Stand-in for the consent SDK's consent info update task: the update always succeeds here.
public final class i1_2 implements Runnable {
    private final j1_2 requester;
    private final e1_2.OnConsentInfoUpdateSuccessListener listener;

    public i1_2(j1_2 requester, Activity activity, r8.e_2 params, e1_2.OnConsentInfoUpdateSuccessListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void run() {
        requester.a.updated = true;
        listener.onConsentInfoUpdateSuccess();
    }
}
