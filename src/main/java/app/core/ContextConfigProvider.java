/*
 * Supplies a ContextConfigBundle by pulling a Context and a ConfigSource from two injected
 * providers.
 */
package app.core;

import android.content.Context;

public final class ContextConfigProvider implements InstanceFactory {
  public final InstanceProvider contextProvider;
  public final InstanceProvider configProvider;

  public ContextConfigProvider(InstanceProvider contextProvider, InstanceProvider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContextConfigBundle get() {
    // Each get() builds a new bundle, and a provider value of another type makes its cast throw
    // ClassCastException.
    return new ContextConfigBundle((Context) contextProvider.get(), (ConfigSource) configProvider.get());
  }
}
