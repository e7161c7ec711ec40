// Stand-in for Mobile Ads SDK internals (not served; plain).
package logging;

public class AdLogger {}
