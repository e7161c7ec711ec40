// Stand-in for Mobile Ads SDK internals (not served; plain).
package w4;

public enum c_2 { REWARDED }
