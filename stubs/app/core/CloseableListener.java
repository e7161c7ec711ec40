// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface CloseableListener { void onClosed(); }
