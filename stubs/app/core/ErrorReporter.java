// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ErrorReporter { public void report(Throwable error, String operation) {} }
