// Stand-in for Mobile Ads SDK internals (not served; plain).
package h6;

public class b_2<T> { public b_2(T value) {} }
