package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

// Picks the registry's flag value on ON_START / ON_STOP; savedstate has no public call that sets it.
public final class StartStopObserver implements LifecycleEventObserver {

    public final SavedStateRegistry registry;

    public StartStopObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean allowingSavingState;
        if (event == Lifecycle.Event.ON_START) {
            allowingSavingState = true;
        } else {
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            allowingSavingState = false;
        }
        // savedstate 1.0.0 keeps this flag package-private and sets it from its own lifecycle observer.
    }
}
