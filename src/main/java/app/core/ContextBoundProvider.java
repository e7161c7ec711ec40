/*
 * Factory whose get() binds the shared executor to the wrapped source's context, creating a new
 * ContextExecutorBinding on each call.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider implements InstanceFactory {
    public final InstanceSource provider;

    public ContextBoundProvider(InstanceSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TaskExecutor logger = SharedExecutors.instance;
        checks.Checks.checkNotNull(logger);
        // The stored source must be a ContextSource, or this cast throws.
        Context context = ((ContextSource) this.provider).getContext();
        return new ContextExecutorBinding(logger, context);
    }
}
