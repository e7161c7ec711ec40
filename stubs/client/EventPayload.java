// Stand-in for Mobile Ads SDK internals (not served; plain).
package client;

public class EventPayload {}
