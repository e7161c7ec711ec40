// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ExecutorHolder { public java.util.concurrent.Executor executor; }
