// Stand-in for Mobile Ads SDK internals (not served; plain).
package tasks;

public abstract class BackgroundTask { public abstract void execute(); }
