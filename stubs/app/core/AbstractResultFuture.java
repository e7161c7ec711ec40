// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class AbstractResultFuture { public void addListener(Object task, java.util.concurrent.Executor executor) {} }
