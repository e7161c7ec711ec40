package com.pelvarex.dpharma2ndyear;

import b5.b_2;

/**
 * Callback for MobileAds initialization that ignores completion.
 */
public final class EmptyAdCallback implements b_2 {
    // no-op
    @Override
    public final void a() {
    }
}
