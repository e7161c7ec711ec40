// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public abstract class BaseComponent {
    public TraceRoot createTraceRoot() { return null; }
    public MainSession createMainSession() { return null; }
    public HeaderModelEmitter getHeaderModelEmitter() { return null; }
    public RouteProvider getRouteProvider() { return null; }
    public WatchdogBasicWorker getWatchdogBasicWorker() { return null; }
    public InboxModuleHandler getInboxModuleHandler() { return null; }
    public ThemeHolder getThemeHolder() { return null; }
    public ConfigModuleRegistry getConfigModuleRegistry() { return null; }
    public CloudNotifier getCloudNotifier() { return null; }
    public RequestTaskExecutor getRequestTaskExecutor() { return null; }
    public NodeAnalyzerDispatcher getNodeAnalyzerDispatcher() { return null; }
    public LockHolder getLockHolder() { return null; }
    public StateBundle buildStateBundle() { return null; }
    public SnapshotBundle buildSnapshotBundle() { return null; }
    public Controller buildController() { return null; }
    public SyncRepository getSyncRepository() { return null; }
    public PageRepository getPageRepository() { return null; }
    public CacheManager getCacheManager() { return null; }
    public TokenStore getTokenStore() { return null; }
    public SessionToken getSessionToken() { return null; }
    public Services createServices() { return null; }
    public SettingsData getSettings() { return null; }
    public ConfigStore getConfigStore() { return null; }
    public SessionBundle createSession() { return null; }
    public DeviceInfo getDevice() { return null; }
    public PreviewBundle createPreview() { return null; }
    public Offers getOffers() { return null; }
    public Media getMedia() { return null; }
    public Player getPlayer() { return null; }
    public TokenStore getTokens() { return null; }
    public UserModel getUser() { return null; }
}
