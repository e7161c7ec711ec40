// Stand-in for Mobile Ads SDK internals (not served; plain).
package wrapping;

public class RemoteObjectWrapper {}
