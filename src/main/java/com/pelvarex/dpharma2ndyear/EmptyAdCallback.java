/*
 * Does nothing when Mobile Ads initialization completes, for callers that must pass a listener but
 * ignore the status.
 */
package com.pelvarex.dpharma2ndyear;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdCallback implements OnInitializationCompleteListener {
    // no-op
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
