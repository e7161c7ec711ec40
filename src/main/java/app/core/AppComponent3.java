/*
 * Wires an object graph: the constructor creates every provider, factory and SetSource in one
 * fixed sequence, handing each one the app module, parent module, environment, host or fields
 * assigned earlier. Data flows one way, from roots such as dataSource, routeModelProvider and
 * pageProvider, through grouped SetSource lists, into top-level providers such as userProvider,
 * tracker, rootProvider, deviceProvider and pagerProvider. Every field is final and written only
 * in the constructor, so all accessors share that one graph. createServices, createSession and
 * createPreview build larger bundles by calling get() on several providers, plus values read from
 * the environment, host and parent module at call time.
 */
package app.core;

import android.content.Context;

import base.ModuleOptions;
import checks.NullChecks;
import collect.SetSourceBuilder;
import env.Environment;
import executors.ExecutorHints;
import media.MediaHints;
import support.RetryFactory;
import support.SecureFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Overrides BaseComponent's accessors. Each accessor casts a provider's get() result to its
 * declared return type, so a provider that yields another type fails with ClassCastException when
 * the accessor is called, not during construction.
 */
public final class AppComponent3 extends BaseComponent {
    /**
     * Supplies app-wide inputs such as appContext, executor, runtime, settingsSource, timeSource
     * and userSource that the constructor threads into many factories. createServices also reads
     * appSettings and clientHolder from it on each call.
     */
    public final AppModule appModule;
    /**
     * Supplies contextSource, locale and timerConfig, the parent-side entries, extras, groups and
     * batches merged into each SetSource, and values read at call time: options, workerSource,
     * regionInfoSource, nameSource and parentSettings.
     */
    public final ParentModule parentModule;
    /**
     * Created as ModuleOptions(4) and shared by two consumers, cacheEntryProvider and
     * notifySource.
     */
    public final ModuleOptions responseCache;
    /**
     * Handed to dispatcher together with clientFactory; dispatcher then becomes one of the
     * registry's sources.
     */
    public final SizedModule listeners;
    /**
     * Kept for createServices, which reads target, request, label and createHandle() from it on
     * every call. The constructor also builds dataSource, pathResolver, uriBuilder and tagProvider
     * from it.
     */
    public final Environment environment;
    /**
     * Passed to mapper, hookProvider, cookieProvider, sharedStore, alertProvider, throttleSource,
     * eventSink and shareEntryProvider. createServices reads its scheduler and handler and calls
     * collectListeners on it.
     */
    public final Host host;
    public final SizedModule auxiliaryModule;
    public final ModeModule modeModule;
    /**
     * Built once from environment and passed to fourteen factories, so every one of them shares
     * this single instance.
     */
    public final DataSourceFactory dataSource;
    public final InstanceSource connectionProvider;
    public final InstanceSource cacheEntryProvider;
    public final InstanceSource throttleProvider;
    public final InstanceSource stateProvider;
    public final InstanceSource stateFlowProvider;
    public final InstanceSource sessionProvider;
    public final InstanceSource navigationProvider;
    public final InstanceSource routeProvider;
    public final InstanceSource updateProvider;
    public final MapperFactory mapper;
    public final ClientFactory clientFactory;
    public final DispatchFactory dispatcher;
    /**
     * Merges cacheEntryProvider and dispatcher as sources with the parent's userEntries and
     * userExtras plus updateProvider as collections; userProvider is built on it.
     */
    public final SetSource registry;
    public final InstanceSource userProvider;
    public final InstanceSource routeModelProvider;
    public final InstanceSource scheduleProvider;
    public final PathFactory pathResolver;
    public final UriFactory uriBuilder;
    public final InstanceSource cacheProvider;
    public final InstanceSource clockProvider;
    public final InstanceSource authProvider;
    public final InstanceSource loggerProvider;
    public final HookFactory hookProvider;
    /**
     * Root for batchProvider, retryProvider, bindingProvider, widgetEntryProvider, dialogSource
     * and logSink, so those six all wrap the same page provider.
     */
    public final InstanceSource pageProvider;
    public final BatchFactory batchProvider;
    public final InstanceSource listProvider;
    public final EventFactory eventProvider;
    public final InstanceSource mediaStreamProvider;
    public final InstanceSource playbackProvider;
    public final InstanceSource subscriptionProvider;
    public final InstanceSource profileProvider;
    public final SetSource profileSet;
    public final InstanceSource profileListProvider;
    public final FetchFactory fetchProvider;
    public final RetryFactory retryProvider;
    public final InstanceSource historyProvider;
    public final InstanceSource mediaProvider;
    public final InstanceSource mediaSessionProvider;
    public final BatchFactory trackerProvider;
    /**
     * Gathers seven sources and three collections; tracker is built on it and serves getTokens and
     * both session bundles.
     */
    public final SetSource tokenSet;
    public final InstanceSource tracker;
    public final TagFactory tagProvider;
    public final InstanceSource sourceProvider;
    public final CookieFactory cookieProvider;
    public final StorageFactory storageProvider;
    public final SharedStoreFactory sharedStore;
    public final InstanceSource syncStore;
    public final FetchFactory observerProvider;
    /**
     * Feeds settingsProvider, which in turn feeds notifyProvider, pagerProvider and the
     * SettingsModel slot of both bundles.
     */
    public final SetSource settingsSet;
    public final InstanceSource settingsProvider;
    public final InstanceSource rateProvider;
    public final InstanceSource viewProvider;
    public final InstanceSource regionProvider;
    public final InstanceSource selectionProvider;
    public final BindingFactory bindingProvider;
    /**
     * Feeds rootProvider, returned by getConfigStore and passed first to both bundles and to
     * pagerProvider.
     */
    public final SetSource configSet;
    public final InstanceSource rootProvider;
    public final EventFactory widgetEntryProvider;
    public final SetSource widgetSet;
    public final InstanceSource widgetProvider;
    public final InstanceSource userFlagProvider;
    public final FlagFactory flagSource;
    public final SetSource flagSet;
    public final InstanceSource menuProvider;
    public final InstanceSource menuSource;
    public final SetSource menuSet;
    public final InstanceSource menuBuilder;
    public final InstanceSource dialogProvider;
    public final TrackerFactory dialogSource;
    public final RetryFactory alertProvider;
    public final ToastFactory toastProvider;
    /**
     * Produced by SetSourceBuilder instead of two lists; moduleProvider is built on it and serves
     * createServices and both bundles.
     */
    public final SetSource modules;
    public final InstanceSource moduleProvider;
    public final InstanceSource notifyProvider;
    public final EventFactory notifySource;
    public final InstanceSource badgeProvider;
    public final InstanceSource badgeSource;
    public final TrackerFactory iconProvider;
    public final SetSource deviceSet;
    public final InstanceSource deviceProvider;
    public final SetSource deviceStateSet;
    public final InstanceSource deviceSource;
    public final InstanceSource linkProvider;
    public final FlagFactory linkSource;
    public final SetSource linkSet;
    public final InstanceSource linkBuilder;
    public final InstanceSource lockProvider;
    public final ModuleFactory logSink;
    public final ThrottleFactory throttleSource;
    public final InstanceSource timerProvider;
    public final EventSinkFactory eventSink;
    public final SetSource eventSet;
    public final EventBusFactory eventBus;
    public final InstanceSource idProvider;
    public final SetSource modulesGroup;
    public final InstanceSource secureProvider;
    public final InstanceSource pollProvider;
    public final PollFactory pollSink;
    public final DialogFactory pollSource;
    public final SetSource pollSet;
    public final InstanceSource pollFactory;
    public final InstanceSource offersProvider;
    public final InstanceSource codecProvider;
    public final NotifyFactory codecSource;
    public final SetSource exportSet;
    public final InstanceSource exportProvider;
    public final InstanceSource importProvider;
    public final InstanceSource importSource;
    public final ListFactory shareEntryProvider;
    public final SetSource shareSet;
    public final InstanceSource shareSource;
    /**
     * Built last, on the largest set of inputs; getPlayer returns its value.
     */
    public final InstanceSource pagerProvider;

    /**
     * Builds every field in dependency order. Each factory receives only fields assigned above it,
     * and reading this.x before its assignment yields null, so moving a line below its first use
     * passes null silently. Example: connectionProvider takes dataSource, which is assigned two
     * lines earlier.
     */
    public AppComponent3(AppModule appModule, ParentModule parentModule, Environment environment, Host host) {
        this.appModule = appModule;
        this.parentModule = parentModule;
        this.responseCache = new ModuleOptions(4);
        this.listeners = new SizedModule(11);
        this.environment = environment;
        this.host = host;
        this.auxiliaryModule = new SizedModule(4);
        this.modeModule = new ModeModule(2);
        this.dataSource = new DataSourceFactory(environment);
        StartupConfig startupConfig = appModule.startupConfig;
        // The first consumer of dataSource; cacheEntryProvider and dialogProvider are both built
        // on top of it.
        this.connectionProvider = CachedSource.create(new ConnectionFactory(parentModule.contextSource, this.dataSource));
        this.cacheEntryProvider = CachedSource.create(new ThrottleFactory(this.responseCache, this.connectionProvider, 6));
        this.throttleProvider = CachedSource.create(new ThrottleFactory(appModule.throttleConfig, 3));
        this.stateProvider = CachedSource.create(new BatchFactory((Object) this.dataSource, 1));
        // The same hint value is passed to stateFlowProvider here and to mediaStreamProvider
        // later.
        LifecycleHint lifecycleHint = androidx.lifecycle.g0_2.D;
        this.stateFlowProvider = CachedSource.create(new StateFactory(appModule.runtime, this.stateProvider, lifecycleHint, 0));
        this.sessionProvider = CachedSource.create(new CookieFactory(appModule.appContext, this.stateFlowProvider, 0));
        NavigationHint navigationHint = androidx.navigation.c_2.u;
        // Needs both stateFlowProvider and throttleProvider. routeProvider, on the next line,
        // needs this provider together with sessionProvider.
        this.navigationProvider = CachedSource.create(new SessionFactory(this.stateFlowProvider, this.throttleProvider, navigationHint, 0));
        this.routeProvider = CachedSource.create(new RouteFactory(this.throttleProvider, this.sessionProvider, appModule.executor, this.navigationProvider, appModule.mainHandler));
        // This single ExecutorHints.defaultHint is reused by every factory below that takes an
        // executor hint, from batchProvider through secureProvider.
        ExecutorHint executorHint = ExecutorHints.defaultHint;
        this.updateProvider = CachedSource.create(new UpdateFactory(this.routeProvider, this.stateProvider));
        this.mapper = new MapperFactory(host);
        this.clientFactory = new ClientFactory(this.mapper);
        this.dispatcher = new DispatchFactory(this.listeners, this.clientFactory, 4);
        int setCapacity = SetSource.defaultCapacity;
        // The adds below interleave the two lists, but SetSource receives them as separate lists.
        // Sources end as cacheEntryProvider, dispatcher; collections as userEntries, userExtras,
        // updateProvider.
        List userSources = new ArrayList<>(2);
        List userCollections = new ArrayList<>(3);
        userCollections.add(parentModule.userEntries);
        userCollections.add(parentModule.userExtras);
        userSources.add(this.cacheEntryProvider);
        userCollections.add(this.updateProvider);
        userSources.add(this.dispatcher);
        this.registry = new SetSource(userSources, userCollections);
        // userProvider serves getUser, createServices and pollProvider, so all three reach the
        // registry built just above.
        this.userProvider = CachedSource.create(new FetchFactory(this.registry, 6));
        this.routeModelProvider = CachedSource.create(androidx.lifecycle.g0_2.C);
        this.scheduleProvider = CachedSource.create(new ScheduleFactory(this.routeModelProvider, appModule.executor, 1));
        this.pathResolver = new PathFactory(environment);
        this.uriBuilder = new UriFactory(environment);
        this.cacheProvider = CachedSource.create(new PollFactory((Object) appModule.appContext, 7));
        this.clockProvider = CachedSource.create(androidx.activity.x_2.F);
        // Needs cacheProvider and clockProvider from the two lines above. loggerProvider and
        // pagerProvider both take this same authProvider.
        this.authProvider = CachedSource.create(new AuthFactory(appModule.appContext, appModule.authConfig, this.cacheProvider, this.clockProvider, appModule.authStore, appModule.settingsSource));
        this.loggerProvider = CachedSource.create(new LoggerFactory(appModule.timeSource, appModule.userSource, this.dataSource, this.uriBuilder, this.authProvider, parentModule.timerConfig));
        this.hookProvider = new HookFactory(host, 2);
        // Takes pathResolver, dataSource, loggerProvider, hookProvider and mapper, so all of them
        // must already be assigned at this point.
        this.pageProvider = CachedSource.create(new PageFactory(appModule.appContext, appModule.executor, appModule.settingsSource, this.pathResolver, this.dataSource, parentModule.pageConfigSource, this.loggerProvider, this.hookProvider, this.mapper, appModule.reportSource, parentModule.pageCache, parentModule.timerConfig, parentModule.pageConfig));
        this.batchProvider = new BatchFactory(this.pageProvider, executorHint, 3);
        this.listProvider = CachedSource.create(new ListFactory(this.dataSource, appModule.listConfig, 0));
        this.eventProvider = new EventFactory(this.listProvider, executorHint, 4);
        this.mediaStreamProvider = CachedSource.create(new PlaybackFactory(appModule.appContext, appModule.playbackSource, appModule.networkSource, this.pathResolver, this.dataSource, appModule.timeSource, lifecycleHint));
        this.playbackProvider = CachedSource.create(new DispatchFactory(this.mediaStreamProvider, executorHint, 2));
        this.subscriptionProvider = CachedSource.create(new SubscriptionFactory(this.routeModelProvider, appModule.executor, 1));
        this.profileProvider = CachedSource.create(new CookieFactory(this.routeModelProvider, appModule.executor, 2));
        // One source, profileProvider, and one collection, the parent's profileEntries;
        // profileListProvider is built on the result.
        List profileSources = new ArrayList<>(1);
        List profileCollections = new ArrayList<>(1);
        profileCollections.add(parentModule.profileEntries);
        profileSources.add(this.profileProvider);
        this.profileSet = new SetSource(profileSources, profileCollections);
        this.profileListProvider = CachedSource.create(new ProfileFactory(this.profileSet, this.dataSource, 0));
        this.fetchProvider = new FetchFactory(this.profileListProvider, executorHint, 2);
        this.retryProvider = new RetryFactory(this.pageProvider, executorHint, 3);
        this.historyProvider = CachedSource.create(new ListFactory(this.routeProvider, executorHint, this.stateProvider, 1));
        this.mediaProvider = CachedSource.create(new MediaFactory(appModule.appContext, appModule.runtime, this.dataSource, this.mapper));
        // Shared by mediaSessionProvider and, later, syncStore.
        MediaHint mediaHint = MediaHints.defaultHint;
        this.mediaSessionProvider = CachedSource.create(new MediaSessionFactory(appModule.appContext, this.mapper, this.dataSource, appModule.runtime, mediaHint, this.mediaProvider));
        this.trackerProvider = new BatchFactory(this.mediaSessionProvider, 6);
        // Seven sources (tokenEntries, tokenExtras, then the playback, subscription, fetch, retry
        // and tracker providers) and three collections (tokenGroups, tokenBatches,
        // historyProvider). The initial capacities equal these counts, and ArrayList grows if more
        // are added.
        List tokenSources = new ArrayList<>(7);
        List tokenCollections = new ArrayList<>(3);
        tokenSources.add(parentModule.tokenEntries);
        tokenSources.add(parentModule.tokenExtras);
        tokenCollections.add(parentModule.tokenGroups);
        tokenCollections.add(parentModule.tokenBatches);
        tokenSources.add(this.playbackProvider);
        tokenSources.add(this.subscriptionProvider);
        tokenSources.add(this.fetchProvider);
        tokenSources.add(this.retryProvider);
        tokenCollections.add(this.historyProvider);
        tokenSources.add(this.trackerProvider);
        this.tokenSet = new SetSource(tokenSources, tokenCollections);
        this.tracker = CachedSource.create(new TrackerFactory((Object) this.tokenSet, 5));
        this.tagProvider = new TagFactory(environment);
        // Consumed by cookieProvider, linkSource, throttleSource and codecSource, and read in
        // createServices to collect host listeners.
        this.sourceProvider = CachedSource.create(new SourceFactory(this.tracker, this.dataSource, appModule.settingsSource, executorHint, this.tagProvider));
        this.cookieProvider = new CookieFactory(host, this.sourceProvider);
        this.storageProvider = new StorageFactory(appModule.appContext, parentModule.locale);
        this.sharedStore = new SharedStoreFactory(host);
        this.syncStore = CachedSource.create(new SyncStoreFactory(this.storageProvider, appModule.appContext, appModule.syncSource, this.sharedStore, mediaHint));
        this.observerProvider = new FetchFactory(this.syncStore);
        // Six sources (settingsEntries, settingsExtras, then the schedule, batch, event and
        // observer providers) and three collections (settingsGroups, settingsBatches,
        // cookieProvider).
        List settingsSources = new ArrayList<>(6);
        List settingsCollections = new ArrayList<>(3);
        settingsSources.add(parentModule.settingsEntries);
        settingsCollections.add(parentModule.settingsGroups);
        settingsCollections.add(parentModule.settingsBatches);
        settingsSources.add(parentModule.settingsExtras);
        settingsSources.add(this.scheduleProvider);
        settingsSources.add(this.batchProvider);
        settingsSources.add(this.eventProvider);
        settingsCollections.add(this.cookieProvider);
        settingsSources.add(this.observerProvider);
        this.settingsSet = new SetSource(settingsSources, settingsCollections);
        this.settingsProvider = CachedSource.create(new FlagFactory((Object) this.settingsSet, 4));
        this.rateProvider = CachedSource.create(new PollFactory(this.mediaStreamProvider, 3));
        this.viewProvider = CachedSource.create(new ViewFactory(this.routeModelProvider, appModule.executor, 2));
        this.regionProvider = CachedSource.create(new CookieFactory(appModule.regionSource, parentModule.locale, 1));
        this.selectionProvider = CachedSource.create(new NotifyFactory(this.regionProvider, executorHint, 3));
        this.bindingProvider = new BindingFactory(this.pageProvider, 2);
        // Five sources (configEntries, configExtras, rateProvider, viewProvider, bindingProvider)
        // and three collections (configGroups, configBatches, selectionProvider).
        List configSources = new ArrayList<>(5);
        List configCollections = new ArrayList<>(3);
        configSources.add(parentModule.configEntries);
        configSources.add(parentModule.configExtras);
        configCollections.add(parentModule.configGroups);
        configCollections.add(parentModule.configBatches);
        configSources.add(this.rateProvider);
        configSources.add(this.viewProvider);
        configCollections.add(this.selectionProvider);
        configSources.add(this.bindingProvider);
        this.configSet = new SetSource(configSources, configCollections);
        this.rootProvider = CachedSource.create(new FetchFactory(this.configSet, 5));
        this.widgetEntryProvider = new EventFactory(this.pageProvider, executorHint, 2);
        // The widget, flag and menu groups below share one pattern: a single local source paired
        // with a single parent collection, wrapped by one provider.
        List widgetSources = new ArrayList<>(1);
        List widgetCollections = new ArrayList<>(1);
        widgetCollections.add(parentModule.widgetGroups);
        widgetSources.add(this.widgetEntryProvider);
        this.widgetSet = new SetSource(widgetSources, widgetCollections);
        this.widgetProvider = CachedSource.create(new EventFactory(this.widgetSet, 7));
        this.userFlagProvider = CachedSource.create(new UpdateFactory(this.dataSource, appModule.userSource, 1));
        this.flagSource = new FlagFactory(this.userFlagProvider, executorHint);
        List flagSources = new ArrayList<>(1);
        List flagCollections = new ArrayList<>(1);
        flagCollections.add(parentModule.flagGroups);
        flagSources.add(this.flagSource);
        this.flagSet = new SetSource(flagSources, flagCollections);
        // menuProvider is built from flagSet; getSettings returns its value.
        this.menuProvider = CachedSource.create(new ThrottleFactory(this.flagSet, 7));
        this.menuSource = CachedSource.create(new MenuFactory(this.routeModelProvider, appModule.executor, 0));
        List menuSources = new ArrayList<>(1);
        List menuCollections = new ArrayList<>(1);
        menuCollections.add(parentModule.menuGroups);
        menuSources.add(this.menuSource);
        this.menuSet = new SetSource(menuSources, menuCollections);
        this.menuBuilder = CachedSource.create(new DispatchFactory(this.menuSet, 3));
        this.dialogProvider = CachedSource.create(new DialogFactory(this.connectionProvider, 1));
        this.dialogSource = new TrackerFactory(this.pageProvider, executorHint, 3);
        this.alertProvider = new RetryFactory(host, this.mediaSessionProvider, 7);
        this.toastProvider = new ToastFactory(parentModule.contextSource, appModule.runtime, this.dataSource, parentModule.locale, 1);
        // Eight addSource calls and four addCollection calls follow. The parent's entries come
        // first, and the dialog, alert and toast providers come last.
        SetSourceBuilder moduleBuilder = new SetSourceBuilder(8, 4);
        moduleBuilder.addSource(parentModule.moduleEntries);
        moduleBuilder.addCollection(parentModule.moduleGroups);
        moduleBuilder.addSource(parentModule.moduleExtras);
        moduleBuilder.addSource(parentModule.moduleDefaults);
        moduleBuilder.addCollection(parentModule.moduleBatches);
        moduleBuilder.addCollection(parentModule.moduleOverrides);
        moduleBuilder.addCollection(parentModule.moduleAddons);
        moduleBuilder.addSource(parentModule.modulePlugins);
        moduleBuilder.addSource(this.dialogProvider);
        moduleBuilder.addSource(this.dialogSource);
        moduleBuilder.addSource(this.alertProvider);
        moduleBuilder.addSource(this.toastProvider);
        this.modules = moduleBuilder.build();
        this.moduleProvider = CachedSource.create(new ModuleFactory((Object) this.modules, 4));
        this.notifyProvider = CachedSource.create(new NotifyFactory((Object) this.settingsProvider, 1));
        this.notifySource = new EventFactory(this.responseCache, this.notifyProvider, 3);
        this.badgeProvider = CachedSource.create(new BadgeFactory(this.routeModelProvider, appModule.executor, 0));
        this.badgeSource = CachedSource.create(new ScheduleFactory(this.routeProvider, this.stateProvider));
        this.iconProvider = new TrackerFactory(this.mediaSessionProvider, 7);
        // Three sources (notifySource, badgeProvider, iconProvider) and two collections
        // (deviceGroups, badgeSource); deviceProvider is built on the result.
        List deviceSources = new ArrayList<>(3);
        List deviceCollections = new ArrayList<>(2);
        deviceCollections.add(parentModule.deviceGroups);
        deviceSources.add(this.notifySource);
        deviceSources.add(this.badgeProvider);
        deviceCollections.add(this.badgeSource);
        deviceSources.add(this.iconProvider);
        this.deviceSet = new SetSource(deviceSources, deviceCollections);
        this.deviceProvider = CachedSource.create(new DialogFactory((Object) this.deviceSet, 2));
        // The sources list is immutable, so deviceStateSet holds only the parent's
        // deviceStateGroups; any add on this list throws UnsupportedOperationException.
        List deviceStateSources = Collections.emptyList();
        List deviceStateCollections = new ArrayList<>(1);
        deviceStateCollections.add(parentModule.deviceStateGroups);
        this.deviceStateSet = new SetSource(deviceStateSources, deviceStateCollections);
        this.deviceSource = CachedSource.create(new DeviceSourceFactory(this.deviceStateSet));
        this.linkProvider = CachedSource.create(new FetchFactory(this.mediaStreamProvider, executorHint, 4));
        this.linkSource = new FlagFactory(this.sourceProvider, 6);
        List linkSources = new ArrayList<>(1);
        List linkCollections = new ArrayList<>(1);
        linkSources.add(this.linkProvider);
        linkCollections.add(this.linkSource);
        this.linkSet = new SetSource(linkSources, linkCollections);
        this.linkBuilder = CachedSource.create(new RetryFactory(this.linkSet, 5));
        this.lockProvider = CachedSource.create(new LockFactory(this.routeModelProvider, appModule.executor, 0));
        this.logSink = new ModuleFactory(this.pageProvider, executorHint);
        this.throttleSource = new ThrottleFactory(host, this.sourceProvider, 8);
        this.timerProvider = CachedSource.create(new TimerSourceFactory(appModule.appContext, parentModule.timerConfig, 5));
        this.eventSink = new EventSinkFactory(host, this.timerProvider);
        // Three sources (lockProvider, logSink, eventSink) and two collections (eventGroups,
        // throttleSource); eventBus wraps the result.
        List eventSources = new ArrayList<>(3);
        List eventCollections = new ArrayList<>(2);
        eventCollections.add(parentModule.eventGroups);
        eventSources.add(this.lockProvider);
        eventSources.add(this.logSink);
        eventCollections.add(this.throttleSource);
        eventSources.add(this.eventSink);
        this.eventSet = new SetSource(eventSources, eventCollections);
        this.eventBus = new EventBusFactory(this.eventSet);
        this.idProvider = CachedSource.create(new BindingFactory(this.mediaStreamProvider, 3));
        // The mirror of the device-state case: one source, idProvider, and an immutable empty
        // collections list.
        List idSources = new ArrayList<>(1);
        List idCollections = Collections.emptyList();
        idSources.add(this.idProvider);
        this.modulesGroup = new SetSource(idSources, idCollections);
        // Needs eventBus and modulesGroup from above. createServices and both bundles read this
        // same secureProvider.
        this.secureProvider = CachedSource.create(new SecureFactory(this.eventBus, this.modulesGroup, executorHint, appModule.settingsSource));
        this.pollProvider = CachedSource.create(new BatchFactory((Object) this.userProvider, 7));
        this.pollSink = new PollFactory((Object) this.pollProvider, 4);
        this.pollSource = new DialogFactory(this.timerProvider, 3);
        // Here the roles flip: pollSink goes into the collections list and pollSource into the
        // sources list.
        List pollSources = new ArrayList<>(1);
        List pollCollections = new ArrayList<>(1);
        pollCollections.add(this.pollSink);
        pollSources.add(this.pollSource);
        this.pollSet = new SetSource(pollSources, pollCollections);
        this.pollFactory = CachedSource.create(new RetryFactory(this.pollSet, 6));
        // Combines deviceProvider and pollFactory; getOffers returns its value.
        this.offersProvider = CachedSource.create(new UpdateFactory(this.deviceProvider, this.pollFactory, 2));
        this.codecProvider = CachedSource.create(new ViewFactory(this.routeProvider, executorHint, this.stateProvider, 0));
        this.codecSource = new NotifyFactory(this.sourceProvider, 5);
        // No sources at all; the three collections are exportGroups, codecProvider and
        // codecSource.
        List exportSources = Collections.emptyList();
        List exportCollections = new ArrayList<>(3);
        exportCollections.add(parentModule.exportGroups);
        exportCollections.add(this.codecProvider);
        exportCollections.add(this.codecSource);
        this.exportSet = new SetSource(exportSources, exportCollections);
        this.exportProvider = CachedSource.create(new ExportFactory(parentModule.contextSource, this.exportSet, this.dataSource, 1));
        this.importProvider = CachedSource.create(new ImportFactory(parentModule.contextSource, appModule.runtime, this.dataSource));
        // importSource wraps importProvider, and pagerProvider takes both of them.
        this.importSource = CachedSource.create(new ListFactory(parentModule.contextSource, this.importProvider));
        this.shareEntryProvider = new ListFactory(host, appModule.executor);
        List shareSources = new ArrayList<>(1);
        List shareCollections = new ArrayList<>(1);
        shareCollections.add(parentModule.shareGroups);
        shareSources.add(this.shareEntryProvider);
        this.shareSet = new SetSource(shareSources, shareCollections);
        this.shareSource = CachedSource.create(new BindingFactory((Object) this.shareSet, 4));
        // Takes eighteen arguments, among them rootProvider, settingsProvider, deviceProvider,
        // exportProvider, importSource, shareSource, menuBuilder, authProvider and clockProvider,
        // so it can only go after all of them.
        this.pagerProvider = CachedSource.create(new PagerFactory(this.rootProvider, this.settingsProvider, parentModule.pagerLinks, this.deviceProvider, parentModule.parentSettings, appModule.executor, this.exportProvider, this.routeProvider, this.importSource, this.importProvider, appModule.reportSource, this.shareSource, appModule.timeSource, appModule.userSource, appModule.networkSource, this.menuBuilder, this.authProvider, this.clockProvider));
    }

    /**
     * Builds a Services bundle on each call: a ServiceCore, context, host scheduler and handler, a
     * listener set, and provider values fetched fresh through get(). Each environment value is
     * passed to NullChecks.requireProvided right after it is read.
     */
    @Override
    public final Services createServices() {
        TargetInfo target = (TargetInfo) this.environment.target;
        NullChecks.requireProvided(target);
        RequestInfo request = (RequestInfo) this.environment.request;
        NullChecks.requireProvided(request);
        UserModel user = (UserModel) this.userProvider.get();
        ModuleRegistry moduleRegistry = (ModuleRegistry) this.moduleProvider.get();
        OptionFlags flags = this.parentModule.options.flags;
        // environment.request is read a second time for RequestContext, separately from the
        // ServiceCore copy, and this read gets its own check.
        RequestInfo contextRequest = (RequestInfo) this.environment.request;
        NullChecks.requireProvided(contextRequest);
        String label = (String) this.environment.label;
        RegionInfo regionInfo = (RegionInfo) this.parentModule.regionInfoSource.get();
        Handle handle = this.environment.createHandle();
        String name = (String) this.parentModule.nameSource.get();
        RequestContext requestContext = new RequestContext(contextRequest, label, regionInfo, handle, name);
        RouteModel route = (RouteModel) this.routeModelProvider.get();
        int listSizeHint = FixedList.sizeHint;
        // Holds the parent's option listeners first, then one WorkerListener that pairs the
        // background worker with Clocks.instance.
        FixedListBuilder listenerBuilder = new FixedListBuilder(2);
        listenerBuilder.addAll(this.parentModule.options.listeners);
        BackgroundWorker worker = (BackgroundWorker) this.parentModule.workerSource.get();
        Clock clock = Clocks.instance;
        NullChecks.requireProvided(clock);
        listenerBuilder.add(new WorkerListener(worker, clock));
        FixedList listenerList = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerList);
        WidgetModel widget = (WidgetModel) this.widgetProvider.get();
        // The argument order must match ServiceCore's constructor: target, request, user,
        // registry, flags, context, route, listeners, widget.
        ServiceCore core = new ServiceCore(target, request, user, moduleRegistry, flags, requestContext, route, listenerGroup, widget);
        Context context = (Context) this.parentModule.contextSource.get();
        HostScheduler scheduler = this.host.scheduler;
        // Host listeners collected for the current sourceModel come first, followed by adapters
        // for syncStore and for timerProvider, in that order.
        FixedListBuilder hostListenerBuilder = new FixedListBuilder(3);
        SourceModel sourceModel = (SourceModel) this.sourceProvider.get();
        Set hostListeners = this.host.collectListeners(sourceModel);
        NullChecks.requireProvided(hostListeners);
        hostListenerBuilder.addAll(hostListeners);
        hostListenerBuilder.add(Host.fromStore((SyncStore) this.syncStore.get()));
        hostListenerBuilder.add(Host.fromTimer((TimerModel) this.timerProvider.get()));
        FixedList hostListenerList = hostListenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(hostListenerList);
        HostHandler handler = this.host.handler;
        NotifyModel notify = (NotifyModel) this.notifyProvider.get();
        AppSettings appSettings = (AppSettings) this.appModule.appSettings.get();
        SecureStore secureStore = (SecureStore) this.secureProvider.get();
        ClientConfig clientConfig = ((ClientHolder) this.appModule.clientHolder.get()).config;
        return new Services(core, context, scheduler, listenerSet, handler, notify, appSettings, secureStore, clientConfig);
    }

    /**
     * Returns menuProvider's value, which derives from flagSet: userFlagProvider through
     * flagSource, plus the parent's flagGroups.
     */
    @Override
    public final SettingsData getSettings() {
        return (SettingsData) this.menuProvider.get();
    }

    /**
     * The same rootProvider value that both bundles and pagerProvider receive.
     */
    @Override
    public final ConfigStore getConfigStore() {
        return (ConfigStore) this.rootProvider.get();
    }

    /**
     * Fetches the same ten values in the same order as createPreview; only the bundle class
     * differs, so a change to one list should be matched in the other.
     */
    @Override
    public final SessionBundle createSession() {
        return new SessionBundle((ConfigStore) this.rootProvider.get(), (MenuModel) this.menuBuilder.get(), (TokenStore) this.tracker.get(), (SettingsModel) this.settingsProvider.get(), (ModuleRegistry) this.moduleProvider.get(), (ParentSettings) this.parentModule.parentSettings.get(), (DeviceInfo) this.deviceProvider.get(), (DeviceState) this.deviceSource.get(), (LinkModel) this.linkBuilder.get(), (SecureStore) this.secureProvider.get());
    }

    /**
     * Reads deviceProvider, the same provider that offersProvider and both bundles use.
     */
    @Override
    public final DeviceInfo getDevice() {
        return (DeviceInfo) this.deviceProvider.get();
    }

    /**
     * Same inputs as createSession, wrapped in a PreviewBundle instead.
     */
    @Override
    public final PreviewBundle createPreview() {
        return new PreviewBundle((ConfigStore) this.rootProvider.get(), (MenuModel) this.menuBuilder.get(), (TokenStore) this.tracker.get(), (SettingsModel) this.settingsProvider.get(), (ModuleRegistry) this.moduleProvider.get(), (ParentSettings) this.parentModule.parentSettings.get(), (DeviceInfo) this.deviceProvider.get(), (DeviceState) this.deviceSource.get(), (LinkModel) this.linkBuilder.get(), (SecureStore) this.secureProvider.get());
    }

    @Override
    public final Offers getOffers() {
        return (Offers) this.offersProvider.get();
    }

    /**
     * mediaProvider is also an input to mediaSessionProvider.
     */
    @Override
    public final Media getMedia() {
        return (Media) this.mediaProvider.get();
    }

    /**
     * Returns pagerProvider's value, cast to Player.
     */
    @Override
    public final Player getPlayer() {
        return (Player) this.pagerProvider.get();
    }

    /**
     * Reads tracker, the provider built on tokenSet.
     */
    @Override
    public final TokenStore getTokens() {
        return (TokenStore) this.tracker.get();
    }

    /**
     * Reads the same userProvider that createServices uses.
     */
    @Override
    public final UserModel getUser() {
        return (UserModel) this.userProvider.get();
    }
}
