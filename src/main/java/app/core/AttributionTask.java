/*
 * Reports a stored throwable through an error reporter, then passes the stored URL to the callback
 * with a null second argument. A flag read from the settings registry chooses between a full
 * reporter and a sampled one, and the operation name passed to the report call changes with that
 * choice.
 */
package app.core;

public final class AttributionTask implements Runnable {
  public final AttributionReporter source;
  public final Throwable error;
  public final ClickUrlHandler callback;
  public final String url;

  public AttributionTask(AttributionReporter where, Throwable throwable, ClickUrlHandler callback, String url) {
    this.source = where;
    this.error = throwable;
    this.callback = callback;
    this.url = url;
  }

  @Override
  public final void run() {
    Flag flag = Flags.fullAttributionReporting;
    boolean useFullReporting = (Boolean) settings.SettingsRegistry.instance.flagStore.read(flag);
    AttributionReporter source = this.source;
    Throwable throwable = this.error;
    ErrorReporter reporter;
    String operation;
    if(useFullReporting) {
      ReporterState state = source.state;
      // Each run builds a new reporter from the state's context and overwrites the one already
      // stored there.
      state.fullReporter = ErrorReporters.create(state.context);
      reporter = source.state.fullReporter;
      operation = "AttributionReporting.registerSourceAndPingClickUrl";
    }
    else {
      ReporterState state = source.state;
      state.sampledReporter = ErrorReporters.createSampled(state.context);
      reporter = source.state.sampledReporter;
      operation = "AttributionReportingSampled.registerSourceAndPingClickUrl";
    }
    reporter.report(throwable, operation);
    // Runs after the report in both branches.
    this.callback.handle(this.url, null);
  }
}
