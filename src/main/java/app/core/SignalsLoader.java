/*
 * Loads ad signals for a response on an executor. canHandle accepts only responses that carry a
 * signals payload. loadSignals chains a load step after an already-completed future and schedules
 * a follow-up task once that step finishes. The enabled flag is read once, at construction.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import futures.ResultFuture;

public final class SignalsLoader implements SignalsSource {
  public final SignalsBuilder signalsBuilder;
  public final logging.AdLogger logger;
  public final boolean enabled;
  public final Context context;
  public final Executor executor;
  public final PingProvider pingProvider;
  public final TimeSource timeSource;
  public final AdRequestParams adRequestParams;
  public final ResponseHandler responseHandler;

  public SignalsLoader(
          Context context,
          logging.AdLogger logger,
          AdRequestParams adRequestParams,
          Executor executor,
          SignalsBuilder signalsBuilder,
          PingProvider pingProvider,
          TimeSource timeSource,
          ResponseHandler responseHandler) {
    this.context = context;
    this.adRequestParams = adRequestParams;
    this.signalsBuilder = signalsBuilder;
    this.executor = executor;
    this.logger = logger;
    this.pingProvider = pingProvider;
    this.timeSource = timeSource;
    // The value is unboxed, so the flag must be present in the registry or construction throws
    // NullPointerException.
    this.enabled = (Boolean) client.FlagRegistry.INSTANCE.values.get(Flags.SIGNALS_LOADER_ENABLED);
    this.responseHandler = responseHandler;
  }

  @Override
  public final boolean canHandle(AdConfiguration adConfig, AdResponse adResponse) {
    // Both the signals object and its payload must be non-null, and if either is missing this
    // loader declines.
    return adResponse.signals != null && adResponse.signals.payload != null;
  }

  @Override
  public final ResultFuture loadSignals(AdConfiguration adConfig, AdResponse adResponse) {
    SignalsCollector signalsFuture = new SignalsCollector();
    // Starting from an immediate null future lets the load step be handed to executor through the
    // transform.
    ResultFuture finalizedFuture = FutureUtils.transform(
            FutureUtils.immediate(null),
            new SignalsLoadStep(this, adResponse, adConfig, signalsFuture),
            executor);
    ((AbstractResultFuture) finalizedFuture).addListener(
            new DeferredTask(signalsFuture, 7),
            executor);
    return finalizedFuture;
  }
}
