/*
 * Sends debug messages to a java.util.logging Logger at FINE level, giving an explicit source
 * class and method name.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JuliDebugLogger extends BaseLogger {
  public final Logger logger;

  public JuliDebugLogger(String loggerName) {
    super(13);
    this.logger = Logger.getLogger(loggerName);
  }

  @Override  // BaseLogger
  public final void logDebug(String message) {
    this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
  }
}
