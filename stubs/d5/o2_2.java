// Stand-in for Mobile Ads SDK internals (not served; plain).
package d5;

public class o2_2 {}
