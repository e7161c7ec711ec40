// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class tx { public void onAppEvent(client.EventPayload event) {} }
