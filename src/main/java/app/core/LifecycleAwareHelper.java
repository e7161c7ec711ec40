/*
 * Builds messages starting from the default StateMessage instance, and only the one-argument
 * constructor yields a usable object.
 */
package app.core;

public final class LifecycleAwareHelper extends MessageBuilder implements MessageView {
  // Always throws.
  public LifecycleAwareHelper() {
    super(null);
    throw null;
  }

  public LifecycleAwareHelper(androidx.lifecycle.g0_2 lifecycleOwner) {
    super(StateMessage.getDefaultInstance());
  }
}
