// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ReporterState {
    public ErrorReporter fullReporter, sampledReporter;
    public android.content.Context context;
}
