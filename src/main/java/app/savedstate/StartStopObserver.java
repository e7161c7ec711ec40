package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

// Sets the registry's flag on ON_START, clears it on ON_STOP and ignores every other event.
public final class StartStopObserver implements LifecycleEventObserver {

    public final SavedStateRegistry registry;

    public StartStopObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Any event other than ON_START or ON_STOP returns before the write, so the registry flag
        // keeps its last value.
        SavedStateRegistry registry = this.registry;
        boolean z;
        if (event == Lifecycle.Event.ON_START) {
            z = true;
        } else {
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            z = false;
        }
        registry.f = z;
    }
}
