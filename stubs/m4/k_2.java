// Stand-in for Mobile Ads SDK internals (not served; plain).
package m4;

public class k_2 {}
