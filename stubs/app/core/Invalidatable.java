// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface Invalidatable { void invalidate(); }
