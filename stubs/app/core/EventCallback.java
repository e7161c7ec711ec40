// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public abstract class EventCallback { public abstract void forwardEvent(client.EventPayload event); }
