// Stand-in for Mobile Ads SDK internals (not served; plain).
package h5;

public class a_2 {}
