/*
 * Forwards app events to the delegate held by a ListenerWrapper, and that delegate must be a
 * DelegatingListener or the cast throws.
 */
package app.core;

public final class RewardEventForwarder extends EventCallback {
  public final ListenerWrapper listenerWrapper;

  public RewardEventForwarder(ListenerWrapper listenerWrapper) {
    this.listenerWrapper = listenerWrapper;
  }

  @Override
  public final void forwardEvent(client.EventPayload event) {
    ((DelegatingListener) listenerWrapper.delegate).onAppEvent(event);
  }
}
