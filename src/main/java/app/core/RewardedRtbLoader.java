/*
 * Loads rewarded RTB ads through an adapter by two paths. a builds a loader from the factory and
 * wires the loader's listener into the DelegatingListener held in callbacks.c. b sends the bid and
 * the request extras to the kz adapter in callbacks.b, choosing W1 or Z0 by the request. A
 * RemoteException in b is logged, not rethrown.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbLoader implements j21 {
    public final Context context;
    public final ft0 loaderFactory;

    public RewardedRtbLoader(Context context, ft0 factory) {
        this.context = context;
        this.loaderFactory = factory;
    }

    @Override
    public final Object a(lh1 signals, dh1 config, g21 callbacks) {
        // callbacks.b must be a kz and callbacks.c a DelegatingListener; any other type fails with
        // ClassCastException, here or below.
        d10 adapter = new d10(config, (kz) callbacks.b, w4.c_2.REWARDED);
        r3.b_2 wrapper = new r3.b_2(signals, config, callbacks.a);
        et0 adapterWrapper = new et0(adapter);
        dt0 loader = this.loaderFactory.d(wrapper, adapterWrapper);
        // The adapter can receive loader.w() only after the loader exists, because the loader is
        // built from a wrapper around this same adapter.
        adapter.w = loader.w();
        ((DelegatingListener) callbacks.c).setDelegate(loader.W());
        return loader.Q();
    }

    @Override
    public final void b(lh1 signals, dh1 config, g21 callbacks) {
        try {
            // Lets the compiler accept the RemoteException handler below.
            if (false) {
                throw (RemoteException) null;
            }
            ((kz) callbacks.b).P3(config.Z);
            ph1 request = (ph1) signals.a.u;
            // After P3 has received config.Z, the request's o.a value picks the call: 3 goes to W1
            // and any other value to Z0, with the same arguments.
            if (request.o.a == 3) {
                kz adapter = (kz) callbacks.b;
                String adId = config.U;
                String bid = config.v.toString();
                d5.x3_2 extras = ((ph1) signals.a.u).d;
                Context context = this.context;
                // Each call gets a new h6.b_2 around the context and a new k51 around the
                // callbacks.
                adapter.W1(adId, bid, extras, new h6.b_2<>(context), new k51(callbacks), (ux) callbacks.c);
            } else {
                kz adapter2 = (kz) callbacks.b;
                String adId2 = config.U;
                String bid2 = config.v.toString();
                d5.x3_2 extras2 = ((ph1) signals.a.u).d;
                Context context2 = this.context;
                adapter2.Z0(adId2, bid2, extras2, new h6.b_2<>(context2), new k51(callbacks), (ux) callbacks.c);
            }
        } catch (RemoteException e) {
            g5.f1_2.l("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
