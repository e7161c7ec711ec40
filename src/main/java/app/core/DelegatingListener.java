/*
 * Fans out callback events, under this object's lock, to two optional targets: a ux delegate for
 * most events, and a helper for k1, x and E3, with o sent to both. If a target is null, its events
 * are dropped rather than queued. RewardedRtbLoader installs the delegate through setDelegate
 * after it builds a loader, and the helper arrives through setLifecycleHelper.
 */
package app.core;

public final class DelegatingListener extends tx implements al0 {
    /**
     * Receives most forwarded events; it stays null until setDelegate runs, and events arriving
     * before then are lost.
     */
    public ux delegate;
    /**
     * Second target, used only by k1, x, o and E3; it is also null until set.
     */
    public com.bumptech.glide.manager.s_2 lifecycleHelper;

    @Override
    public final synchronized void B() {
        // The field is read once into a local, so the null check and the call see the same object;
        // the method lock already stops setDelegate from swapping it mid-call.
        ux listener = this.delegate;
        if (listener != null) {
            listener.B();
        }
    }

    @Override
    public final synchronized void E() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.E();
        }
    }

    @Override
    public final synchronized void M1(n30 item) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.M1(item);
        }
    }

    @Override
    public final synchronized void T1(int i) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.T1(i);
        }
    }

    @Override
    public final synchronized void X() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.X();
        }
    }

    @Override
    public final synchronized void Y(String str) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.Y(str);
        }
    }

    @Override
    public final synchronized void d() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.d();
        }
    }

    @Override
    public final synchronized void e() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.e();
        }
    }

    @Override
    public final synchronized void k1(int i, String str) {
        // Routed to the helper rather than the delegate, with the int and string passed straight
        // to helper.f.
        com.bumptech.glide.manager.s_2 helper = this.lifecycleHelper;
        if (helper != null) {
            helper.f(i, str);
        }
    }

    @Override
    public final synchronized void l() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.l();
        }
    }

    /**
     * Does nothing; neither target receives this event.
     */
    @Override
    public final synchronized void l3(jr jrValue, String str) {
    }

    @Override
    public final synchronized void n() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.n();
        }
    }

    @Override
    public final synchronized void n2(d5.o2_2 event) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.n2(event);
        }
    }

    @Override
    public final synchronized void o() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.o();
        }
        // o is the one event sent to both targets, the delegate first and then the helper.
        // helper.d is cast to i60 and given null while the helper's own lock is held, so the locks
        // are taken in the order this listener, then helper.
        com.bumptech.glide.manager.s_2 helper = this.lifecycleHelper;
        if (helper != null) {
            synchronized (helper) {
                ((i60) helper.d).a(null);
            }
        }
    }

    @Override
    public final synchronized void o2(String str, String str2) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.o2(str, str2);
        }
    }

    @Override
    public final synchronized void p() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.p();
        }
    }

    @Override
    public final synchronized void q() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.q();
        }
    }

    @Override
    public final synchronized void u() {
        ux listener = this.delegate;
        if (listener != null) {
            listener.u();
        }
    }

    @Override
    public final synchronized void w3(j30 item) {
        ux listener = this.delegate;
        if (listener != null) {
            listener.w3(item);
        }
    }

    @Override
    public final synchronized void x(int i) {
        com.bumptech.glide.manager.s_2 helper = this.lifecycleHelper;
        if (helper != null) {
            helper.e(i);
        }
    }

    @Override
    public final synchronized void E3(d5.o2_2 event) {
        com.bumptech.glide.manager.s_2 helper = this.lifecycleHelper;
        if (helper != null) {
            // The helper's b flag is tested and set under the helper's lock, so even separate
            // listeners sharing one helper pass only the first event to helper.i.
            synchronized (helper) {
                // Only the first call is forwarded.
                if (!helper.b) {
                    helper.b = true;
                    helper.i(event);
                }
            }
        }
    }

    @Override
    public final synchronized void setLifecycleHelper(com.bumptech.glide.manager.s_2 helper) {
        this.lifecycleHelper = helper;
    }

    /**
     * Called by RewardedRtbLoader.a with the loader's W() listener; passing null stops forwarding
     * to the delegate.
     */
    public final synchronized void setDelegate(ux listener) {
        this.delegate = listener;
    }
}
