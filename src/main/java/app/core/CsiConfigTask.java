/*
 * Runs as a background task that configures the CSI reporter from its host's app context and
 * version string.
 */
package app.core;

public final class CsiConfigTask extends tasks.BackgroundTask {
  public final CsiHost owner;

  public CsiConfigTask(CsiHost owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void execute() {
    CsiHost host = this.owner;
    CsiConfig csiConfig = new CsiConfig(host.appContext, host.versionInfo.versionString);

    // The config is built outside the lock, and only the configure call runs under the host's
    // lock. A rejected config is logged rather than failing the task.
    synchronized (this.owner.lock) {
      try {
                CsiReporter reporter = runtime.Services.INSTANCE.csiReporter;
                CsiReporter.configure(this.owner.context, csiConfig);
            } catch (IllegalArgumentException e) {
        logging.AdLog.logError("Cannot config CSI reporter.", e);
      }
    }
  }
}
