package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that exposes its {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Returns the registry this owner exposes alongside its lifecycle.
     */
    SavedStateRegistry getSavedStateRegistry();
}
