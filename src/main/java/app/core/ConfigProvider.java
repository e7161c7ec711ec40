/*
 * Builds a GbidConfig by pulling each input from its injected provider in a fixed order. The order
 * is config, then the is_gbid extra, then the flag value, then the shared executor, then the
 * scheduled executor. The initializer's provide call runs before the scheduled executor provider
 * is asked for its instance.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigProvider implements InstanceFactory {
  public final InstanceProvider configProvider;
  public final InstanceProvider flagProvider;
  public final InstanceProvider gbidProvider;
  public final InstanceProvider initializer;
  public final InstanceProvider executorProvider;

  public ConfigProvider(InstanceProvider configProvider, InstanceProvider gbidProvider, InstanceProvider flagProvider, InstanceProvider initializer, InstanceProvider executorProvider) {
    this.configProvider = configProvider;
    this.gbidProvider = gbidProvider;
    this.flagProvider = flagProvider;
    this.initializer = initializer;
    this.executorProvider = executorProvider;
  }

  @Override  // InstanceFactory
  public final Object create() {
    AdConfig config = (AdConfig)this.configProvider.create();
    // Works only when gbidProvider is a GbidFlagModule whose holder value is a RequestInfo;
    // otherwise the cast throws ClassCastException.
    boolean isGbid = ((RequestInfo)((GbidFlagModule)this.gbidProvider).holder.value).extras.getBoolean("is_gbid");
    boolean flag = ((FlagModule)this.flagProvider).create();
    TaskExecutor executor = TaskExecutors.shared;
    checks.Checks.checkNotNull(executor);
    ((Initializer)this.initializer).provide();
    // Requested only after the initializer has run.
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.executorProvider.create();
    return new GbidConfig(config, isGbid, flag, executor, scheduledExecutorService);
  }
}
