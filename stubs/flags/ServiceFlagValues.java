// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class ServiceFlagValues { public Object value() { return null; } }
