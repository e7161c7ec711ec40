// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class ParentModule {
    public Options options;
    public static final class Options { public OptionFlags flags; public java.util.Set listeners; }
    public InstanceSource contextSource, parentSettings, regionInfoSource, nameSource, workerSource;
    public Object userEntries, userExtras, timerConfig, pageConfigSource, pageCache, pageConfig;
    public Object profileEntries, tokenEntries, tokenExtras, tokenGroups, tokenBatches, locale;
    public Object settingsEntries, settingsGroups, settingsBatches, settingsExtras, configEntries, configExtras;
    public Object configGroups, configBatches, widgetGroups, flagGroups, menuGroups, moduleEntries;
    public Object moduleGroups, moduleExtras, moduleDefaults, moduleBatches, moduleOverrides, moduleAddons;
    public Object modulePlugins, deviceGroups, deviceStateGroups, eventGroups, exportGroups, shareGroups;
    public Object pagerLinks;
}
