/*
 * Factory that builds a ScheduledTaskRunner from task settings, a scheduled executor and the
 * shared task executor. It calls each of its five stored sources on every get().
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements InstanceFactory {
    public final InstanceSource configProvider;
    public final InstanceSource settingsSource;
    public final InstanceSource appProvider;
    public final InstanceSource executorProvider;
    public final InstanceSource loggerProvider;

    public SchedulerProvider(InstanceSource configProvider, InstanceSource settingsSource, InstanceSource appProvider, InstanceSource executorProvider, InstanceSource loggerProvider) {
        this.configProvider = configProvider;
        this.settingsSource = settingsSource;
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ((IntSource) this.configProvider).get().intValue();
        ((ContextSource) settingsSource).getContext();
        // The sources are cast to the types this method expects. appProvider must yield
        // TaskSettings and executorProvider a ScheduledExecutorService, or ClassCastException
        // follows.
        TaskSettings source = (TaskSettings) appProvider.get();
        ScheduledExecutorService executorService = (ScheduledExecutorService) executorProvider.get();
        TaskExecutor logger = SharedExecutors.instance;
        checks.Checks.checkNotNull(logger);
        ((ResolvingSource) loggerProvider).resolve();
        // A new ScheduledTaskRunner is constructed on every call, using the shared executor
        // checked just above.
        return new ScheduledTaskRunner(source, executorService, logger);
    }
}
