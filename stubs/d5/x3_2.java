// Stand-in for Mobile Ads SDK internals (not served; plain).
package d5;

public class x3_2 {}
