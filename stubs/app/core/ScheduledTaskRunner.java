// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public class ScheduledTaskRunner { public ScheduledTaskRunner(Object... args) {} }
