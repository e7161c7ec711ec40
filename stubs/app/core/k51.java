// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class k51 { public k51(g21 callbacks) {} }
