/*
 * Gates event forwarding on a one-time view registration. trackView notifies the tracking and view
 * listeners once, and only after that do b and c reach their listeners; calls to b or c before
 * trackView are dropped.
 */
package app.core;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker implements c5.f_2 {
    public final hk0 adEventListener;
    public final tk0 firstImpressionListener;
    public final mn0 secondImpressionListener;
    public final jn0 viewListener;
    public final qf0 trackingListener;
    public final AtomicBoolean viewTracked = new AtomicBoolean(false);

    public ImpressionTracker(hk0 adEventListener, tk0 firstImpressionListener, mn0 secondImpressionListener, jn0 viewListener, qf0 trackingListener) {
        this.adEventListener = adEventListener;
        this.firstImpressionListener = firstImpressionListener;
        this.secondImpressionListener = secondImpressionListener;
        this.viewListener = viewListener;
        this.trackingListener = trackingListener;
    }

    @Override
    public final void b() {
        if (this.viewTracked.get()) {
            this.adEventListener.m();
        }
    }

    @Override
    public final void c() {
        if (this.viewTracked.get()) {
            // c notifies both impression listeners, first then second.
            this.firstImpressionListener.a();
            this.secondImpressionListener.a();
        }
    }

    @Override
    public final synchronized void trackView(View view) {
        // compareAndSet lets only the first call through, even across threads; later views are
        // ignored rather than tracked again.
        if (!this.viewTracked.compareAndSet(false, true)) {
            return;
        }
        this.trackingListener.t();
        this.viewListener.Y0(view);
    }
}
