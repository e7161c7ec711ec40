// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class DeferredTask { public DeferredTask(Object target, int kind) {} }
