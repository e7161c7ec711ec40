// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class ServiceModule {
    public Base base;
    public static final class Base { public OptionsBundle options; public java.util.Set entries; }
    public MemoizedSource appContext, eventInput, coreInput, coreExtras, routerPlugin, serviceState;
    public HandlerFactory handlerFactory;
    public Object lockListeners, lockObservers, overlayListeners, interceptorListeners, interceptorObservers, interceptorHooks;
    public Object interceptorCallbacks, adListeners, adObservers, adHooks, adCallbacks, requestListeners;
    public Object requestObservers, requestHooks, requestCallbacks, analyticsListeners, auxiliaryListeners, settingsListeners;
    public Object shareListeners, shareObservers, shareHooks, shareCallbacks, shareReceivers, shareWatchers;
    public Object shareMonitors, shareHandlers, sinkListeners, themeListeners, routerListeners, graphListeners;
    public Object configListeners;
    public OptionsSource optionsSource;
    public TrackerSource trackerSource;
    public ExecutorSource executorSource;
    public InstanceSource identity, tag, bridgeWorker, serviceHandle;
}
