// Stand-in for Firebase internals (not served; plain).
package p9;

public class x_2 { public x_2(String rolloutId, String variantId) {} }
