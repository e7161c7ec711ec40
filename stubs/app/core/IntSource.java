// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public class IntSource { public Integer get() { return null; } }
