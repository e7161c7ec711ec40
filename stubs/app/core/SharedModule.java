// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class SharedModule {
    public Settings settings;
    public static final class Settings { public FeatureConfig featureConfig; public java.util.Set extraHandlers; }
    public InstanceSource context, eventMapper, identity, clientLabel, networkState;
    public Object sessionTokenSources, sessionTokenExtras, dispatcher, webClient, bridge, configSource;
    public Object overlaySources, tokenStoreEntry, tokenStoreAux, tokenStoreSources, tokenStoreExtras, environment;
    public Object quotaEntry, quotaSources, quotaExtras, hubEntry, hubAux, hubSources;
    public Object hubExtras, gateSources, stateQuotaSources, noticeSources, impressionEntry, impressionSources;
    public Object impressionAux, impressionExtraEntry, impressionExtras, impressionFallbacks, impressionOverrides, impressionFinalEntry;
    public Object emitterSources, trackerSources, registrySources, linkSources, pageSources, pageSettings;
}
