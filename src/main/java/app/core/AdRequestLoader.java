/*
 * Loads a banner ad by filling a shared RequestHolder with the call's values, wiring that holder
 * into a freshly built component graph, and returning the future from that graph's load. The
 * holder lives as long as the loader, so each call overwrites the previous call's values before
 * the component is built.
 */
package app.core;

import android.os.Bundle;

import futures.ResultFuture;

public final class AdRequestLoader extends BaseAdLoader {

  public final ComponentFactory sessionFactory;
  public final RequestHolder requestHolder;
  public final AdListenerBridge adListenerBridge;
  public final SignalsHandler signalsHandler;
  public final RewardListener rewardListener;
  public final AdConfig adConfig;

  public AdRequestLoader(
      ComponentFactory sessionFactory,
      RequestHolder requestHolder,
      AdListenerBridge adListenerBridge,
      SignalsHandler signalsHandler,
      RewardListener rewardListener,
      AdConfig adConfig) {
    this.sessionFactory = sessionFactory;
    this.requestHolder = requestHolder;
    this.adListenerBridge = adListenerBridge;
    this.signalsHandler = signalsHandler;
    this.rewardListener = rewardListener;
    this.adConfig = adConfig;
  }

  @Override
  public final ResultFuture loadBannerAd(
      AdRequestParams adRequestParams, Bundle extras, AdResponse adResponse, AdConfiguration adConfiguration) {
    // The holder is filled before build() so the RequestModule created below sees this call's
    // params, extras and response bridge.
    requestHolder.requestParams = adRequestParams;
    requestHolder.extras = extras;
    requestHolder.responseBridge = new ResponseBridge(adConfiguration, adResponse, rewardListener);
    // When the flag is off, config is left as it was, so it keeps any value an earlier call set.
    // The cast is unboxed, so a missing flag value throws NullPointerException.
    if (((Boolean) client.FlagRegistry.INSTANCE.values.get(Flags.ATTACH_AD_CONFIG)).booleanValue()) {
      requestHolder.config = adConfig;
    }

    ComponentBuilder builder = sessionFactory.componentBuilder();
    builder.requestModule = new RequestModule(requestHolder);
    builder.signalsHandler = signalsHandler;
    builder.listenerBridge = adListenerBridge;
    AdContext adContext = builder.build().adContext();
    return adContext.load(adContext.buildRequest());
  }
}
