// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class AppModule {
    public StartupConfig startupConfig;
    public Object throttleConfig, runtime, appContext, executor, mainHandler, authConfig;
    public Object authStore, settingsSource, timeSource, userSource, reportSource, listConfig;
    public Object playbackSource, networkSource, syncSource, regionSource;
    public InstanceSource appSettings, clientHolder;
}
