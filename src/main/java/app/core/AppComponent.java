/*
 * Builds and holds the object graph for one request session. The constructor turns a
 * ParentComponent, a ServiceModule, the request parameters and a SessionLifecycle into a web of
 * source and factory objects, most wrapped by Memoizer.memoize, and stores each one in a public
 * final field. Each factory takes sources created above it, so the statements run in dependency
 * order. Groups of providers are gathered into SetSource aggregates, each built from a list of
 * single sources and a list of collection sources. The accessors and the two create methods call
 * get() on the finished providers and cast the results.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppComponent extends BaseComponent {
    /**
     * Supplies shared inputs that the constructor reads again and again, such as contextSource,
     * commonSource, runtimeSource, settingsInput and stateSource, plus the parentService that
     * createTraceRoot reads.
     */
    public final ParentComponent parentComponent;
    /**
     * Supplies appContext, executors, tracker and event inputs, and the listener, observer, hook
     * and callback collections that fill each SetSource below.
     */
    public final ServiceModule serviceModule;
    public final basics.SwitchFactory switchFactory;
    public final IndexedSource indexedSource;
    public final request.RequestParams requestParams;
    public final SessionLifecycle lifecycle;
    public final IndexedSource spareIndexedSource;
    public final SlotFactory slotFactory;
    public final ParamsSource paramsSource;
    public final MemoizedSource contextParams;
    public final MemoizedSource contextVariant;
    public final MemoizedSource switchVariant;
    public final MemoizedSource paramsSelector;
    public final MemoizedSource runtimeTask;
    public final MemoizedSource contextChain;
    public final MemoizedSource runtimeStage;
    public final MemoizedSource runner;
    public final MemoizedSource runnerUnit;
    public final LifecycleBridge lifecycleBridge;
    public final BridgeWrapper bridgeWrapper;
    public final PairedFactory bridgePair;
    public final SetSource lockHolderSet;
    public final MemoizedSource sessionStateProvider;
    public final MemoizedSource lifecycleProvider;
    public final MemoizedSource lifecycleWork;
    public final ParamsMapper paramsMapper;
    public final ParamsReader paramsReader;
    public final MemoizedSource contextHandler;
    public final MemoizedSource activityDefault;
    public final MemoizedSource assembly;
    public final MemoizedSource wiring;
    public final LifecycleFactory lifecycleFactory;
    public final MemoizedSource core;
    public final SelectorFactory coreSelector;
    public final MemoizedSource paramsConfig;
    public final RouteFactory paramsRoute;
    public final MemoizedSource multi;
    public final MemoizedSource multiPair;
    public final MemoizedSource lifecyclePair;
    public final MemoizedSource lifecycleChain;
    public final SetSource overlaySet;
    public final MemoizedSource overlay;
    public final ObserverFactory overlayObserver;
    public final links.LinkFactory coreLink;
    public final MemoizedSource runnerConfig;
    public final MemoizedSource configProvider;
    public final MemoizedSource job;
    public final SelectorFactory jobSelector;
    public final SetSource interceptorSet;
    public final MemoizedSource interceptorProvider;
    public final ParamsBinder paramsBinder;
    public final MemoizedSource tokenProvider;
    public final ChainFactory tokenChain;
    public final ContextLink contextLink;
    public final LifecycleAdapter lifecycleAdapter;
    public final MemoizedSource imageProvider;
    public final ObserverFactory imageObserver;
    public final SetSource adSet;
    public final MemoizedSource adProvider;
    public final MemoizedSource multiHandler;
    public final MemoizedSource lifecycleValue;
    public final MemoizedSource executorChain;
    public final MemoizedSource executorNode;
    public final ResultFactory coreResult;
    public final SetSource requestSet;
    public final MemoizedSource requestFactoryProvider;
    public final RouteFactory coreRoute;
    public final SetSource analyticsSet;
    public final MemoizedSource analyticsProviders;
    public final MemoizedSource paramsUnit;
    public final QueueFactory paramsQueue;
    public final MemoizedSource lifecycleGate;
    public final SetSource settingsSet;
    public final MemoizedSource settingsSource;
    public final MemoizedSource contextEntry;
    public final JoinFactory coreJoin;
    public final links.LinkFactory jobLink;
    public final CompositeFactory composite;
    public final SetSource shareSet;
    public final MemoizedSource shareProvider;
    public final MemoizedSource shareAdapter;
    public final RouteFactory shareRoute;
    public final MemoizedSource lifecycleFlag;
    public final MemoizedSource runnerWork;
    public final JoinFactory jobJoin;
    public final SetSource sinkSet;
    public final MemoizedSource sinkProvider;
    public final SetSource themeSet;
    public final MemoizedSource themeAdapter;
    public final MemoizedSource multiObserver;
    public final QueueFactory tokenQueue;
    public final SetSource cacheSet;
    public final MemoizedSource cacheHelper;
    public final MemoizedSource lifecycleDispatch;
    public final IndexFactory coreIndex;
    public final VariantFactory tokenVariant;
    public final MemoizedSource alertProvider;
    public final QualifiedFactory alertQualified;
    public final SetSource routerSet;
    public final RegistryFactory routerRegistry;
    public final MemoizedSource multiResult;
    public final SetSource multiResultSet;
    public final MemoizedSource routerProvider;
    public final MemoizedSource sessionSelector;
    public final HandlerFactory sessionHandler;
    public final EntryFactory alertEntry;
    public final SetSource alertSet;
    public final MemoizedSource alertLink;
    public final MemoizedSource inboxProvider;
    public final MemoizedSource adEvent;
    public final RouteFactory adRoute;
    public final SetSource adRouteSet;
    public final MemoizedSource alertSource;
    public final MemoizedSource runnerValue;
    public final NodeFactory tokenNode;
    public final SetSource graphSet;
    public final MemoizedSource graphList;
    public final MemoizedSource graph;
    public final MemoizedSource graphConfig;
    public final ConfigFactory lifecycleConfig;
    public final SetSource configSet;
    public final MemoizedSource configResult;
    public final MemoizedSource apiProvider;
    public final MemoizedSource mainScreen;

    /**
     * Each factory is given fields assigned above it. Java rejects reading a blank final field
     * before it is assigned, so moving a line above its inputs stops the class from compiling.
     */
    public AppComponent(ParentComponent parentComponent, ServiceModule serviceModule, request.RequestParams requestParams, SessionLifecycle lifecycle) {
        this.parentComponent = parentComponent;
        this.serviceModule = serviceModule;
        this.switchFactory = new basics.SwitchFactory(4);
        indexedSource = new IndexedSource(11);
        this.requestParams = requestParams;
        this.lifecycle = lifecycle;
        spareIndexedSource = new IndexedSource(4);
        this.slotFactory = new SlotFactory(2);
        // paramsSource is the one wrapper over requestParams that is handed to most factories
        // needing request data, among them contextParams, paramsSelector, wiring, core, multi,
        // overlay, job, tokenProvider, composite, graphList and graph.
        paramsSource = new ParamsSource(requestParams);
        MemoizedSource appContext = serviceModule.appContext;
        ExtensionSource extensions = parentComponent.extensionSource;
        // contextParams has two consumers: contextVariant, which joins the lock set, and
        // contextEntry, which joins the share set.
        contextParams = Memoizer.memoize(new ContextParamsFactory(appContext, paramsSource));
        contextVariant = Memoizer.memoize(new VariantFactory(this.switchFactory, contextParams, 6));
        MemoizedSource switchInput = parentComponent.switchInput;
        switchVariant = Memoizer.memoize(new VariantFactory(switchInput, 3));
        // paramsSelector is shared by runtimeTask and by the four runner-based factories
        // runnerUnit, runnerConfig, runnerWork and runnerValue.
        paramsSelector = Memoizer.memoize(new SelectorFactory((Object) paramsSource, 1));
        RuntimeSource runtime = parentComponent.runtimeSource;
        HandlerFactory handlers = serviceModule.handlerFactory;
        runtimeTask = Memoizer.memoize(new TaskFactory(runtime, paramsSelector, handlers, 0));
        ContextSource contextSource = parentComponent.contextSource;
        contextChain = Memoizer.memoize(new ChainFactory(contextSource, runtimeTask, 0));
        DefaultFactory navigationDefault = androidx.navigation.c_2.u;
        runtimeStage = Memoizer.memoize(new StageFactory(runtimeTask, switchVariant, navigationDefault, 0));
        MemoizedSource common = parentComponent.commonSource;
        MemoizedSource runnerInput = parentComponent.runnerInput;
        // runner sits at the end of a chain. paramsSelector feeds runtimeTask, which feeds both
        // contextChain and runtimeStage, and runner combines those two with switchVariant and two
        // parent sources. It is then reused by five consumers: runnerUnit, runnerConfig,
        // runnerWork, runnerValue and apiProvider.
        runner = Memoizer.memoize(new RunnerFactory(switchVariant, contextChain, common, runtimeStage, runnerInput));
        // From here on this shared fallback is passed where the factories take a second source
        FallbackFactory fallback = holders.FactoryHolder.fallback;
        runnerUnit = Memoizer.memoize(new UnitFactory(runner, paramsSelector));
        // One lifecycleBridge instance wraps the session lifecycle and is passed to bridgeWrapper,
        // core, configProvider and job, so all four share the same bridge.
        lifecycleBridge = new LifecycleBridge(lifecycle);
        bridgeWrapper = new BridgeWrapper(lifecycleBridge);
        bridgePair = new PairedFactory(indexedSource, bridgeWrapper, 4);
        int sizeHint = SetSource.sizeHint;
        // The lists are filled in add order. contextVariant and bridgePair are the single sources.
        // The module's lockListeners and lockObservers plus runnerUnit are the collection sources.
        // The capacities 2 and 3 match these counts, but they only size the lists, which grow if
        // more is added.
        List lockSources = new ArrayList<>(2);
        List lockCollections = new ArrayList<>(3);
        lockCollections.add(serviceModule.lockListeners);
        lockCollections.add(serviceModule.lockObservers);
        lockSources.add(contextVariant);
        lockCollections.add(runnerUnit);
        lockSources.add(bridgePair);
        lockHolderSet = new SetSource(lockSources, lockCollections);
        // sessionStateProvider is the only reader of lockHolderSet. Its result is what
        // getLockHolder and createTraceRoot cast to LockHolder, and sessionSelector wraps it again
        // for the alert set.
        sessionStateProvider = Memoizer.memoize(new ObserverFactory(lockHolderSet, 6));
        // lifecycleProvider is the shared base of seven lifecycle factories: lifecycleWork,
        // lifecyclePair, lifecycleChain, lifecycleValue, lifecycleGate, lifecycleFlag and
        // lifecycleDispatch. Each of them is paired with parentComponent.commonSource.
        // createTraceRoot also reads lifecycleProvider for its LifecycleState.
        lifecycleProvider = Memoizer.memoize(androidx.lifecycle.g0_2.C);
        MemoizedSource commonForWork = parentComponent.commonSource;
        lifecycleWork = Memoizer.memoize(new WorkFactory(lifecycleProvider, commonForWork, 1));
        // Both objects wrap the raw requestParams rather than paramsSource. paramsMapper goes to
        // core and multi, and paramsReader goes only to wiring.
        paramsMapper = new ParamsMapper(requestParams);
        paramsReader = new ParamsReader(requestParams);
        ContextSource contextForHandler = parentComponent.contextSource;
        contextHandler = Memoizer.memoize(new HandlerFactory((Object) contextForHandler, 7));
        activityDefault = Memoizer.memoize(androidx.activity.x_2.F);
        ContextSource contextForAssembly = parentComponent.contextSource;
        StateSource stateHolder = parentComponent.stateHolder;
        MemoizedSource assemblyInput = parentComponent.assemblyInput;
        MemoizedSource settingsInput = parentComponent.settingsInput;
        // assembly is built once and used twice: by wiring, and later by apiProvider together with
        // activityDefault.
        assembly = Memoizer.memoize(new AssemblyFactory(contextForAssembly, stateHolder, contextHandler, activityDefault, assemblyInput, settingsInput));
        MemoizedSource stateSource = parentComponent.stateSource;
        MemoizedSource stateExtras = parentComponent.stateExtras;
        MemoizedSource eventInput = serviceModule.eventInput;
        // This local is only an alias for lifecycleProvider. lifecyclePair and lifecycleChain read
        // it further down.
        MemoizedSource lifecycleSource = lifecycleProvider;
        wiring = Memoizer.memoize(new WiringFactory(stateSource, stateExtras, paramsSource, paramsReader, assembly, eventInput));
        lifecycleFactory = new LifecycleFactory(lifecycle, 2);
        ContextSource contextForCore = parentComponent.contextSource;
        MemoizedSource commonForCore = parentComponent.commonSource;
        MemoizedSource settingsForCore = parentComponent.settingsInput;
        MemoizedSource coreInput = serviceModule.coreInput;
        MemoizedSource coreOptions = parentComponent.coreOptions;
        MemoizedSource coreExtras = serviceModule.coreExtras;
        MemoizedSource eventForCore = serviceModule.eventInput;
        OptionsSource options = serviceModule.optionsSource;
        // core takes thirteen inputs, among them wiring, lifecycleFactory and the shared
        // lifecycleBridge. It is the base of six more factories, and each lands in a different
        // set: coreSelector in the ad set, coreLink in the interceptor set, coreResult in the
        // request set, coreRoute in the analytics set, coreJoin in the share set and coreIndex in
        // the router set.
        core = Memoizer.memoize(new CoreFactory(contextForCore, commonForCore, settingsForCore, paramsMapper, paramsSource, coreInput, wiring, lifecycleFactory, lifecycleBridge, coreOptions, coreExtras, eventForCore, options));
        coreSelector = new SelectorFactory(core, fallback, 3);
        MonitorSource monitor = parentComponent.monitorSource;
        paramsConfig = Memoizer.memoize(new ConfigFactory(paramsSource, monitor, 0));
        paramsRoute = new RouteFactory(paramsConfig, fallback, 4);
        ContextSource contextForMulti = parentComponent.contextSource;
        MemoizedSource multiInput = parentComponent.multiInput;
        MemoizedSource monitorState = parentComponent.monitorState;
        MemoizedSource stateForMulti = parentComponent.stateSource;
        HandlerFactory handlersForMulti = serviceModule.handlerFactory;
        // multi is the base of multiPair (interceptor set), multiHandler (request set),
        // multiObserver (cache set) and multiResult (multiResultSet, which routerProvider reads).
        multi = Memoizer.memoize(new MultiFactory(contextForMulti, multiInput, monitorState, paramsMapper, paramsSource, stateForMulti, handlersForMulti));
        multiPair = Memoizer.memoize(new PairedFactory(multi, fallback, 2));
        MemoizedSource commonForPair = parentComponent.commonSource;
        this.lifecyclePair = Memoizer.memoize(new PairFactory(lifecycleSource, commonForPair, 1));
        MemoizedSource commonForChain = parentComponent.commonSource;
        lifecycleChain = Memoizer.memoize(new ChainFactory(lifecycleSource, commonForChain, 2));
        // The overlay set has one single source, lifecycleChain, and one collection source,
        // overlayListeners. overlay reads it together with paramsSource, and overlayObserver then
        // joins the interceptor set.
        List overlaySources = new ArrayList<>(1);
        List overlayCollections = new ArrayList<>(1);
        overlayCollections.add(this.serviceModule.overlayListeners);
        overlaySources.add(lifecycleChain);
        this.overlaySet = new SetSource(overlaySources, overlayCollections);
        ParamsSource params = paramsSource;
        this.overlay = Memoizer.memoize(new OverlayFactory(this.overlaySet, params, 0));
        overlayObserver = new ObserverFactory(this.overlay, fallback, 2);
        coreLink = new links.LinkFactory(core, fallback, 3);
        runnerConfig = Memoizer.memoize(new ConfigFactory(runner, fallback, paramsSelector, 1));
        ParentComponent parent = this.parentComponent;
        ContextSource contextForCatalog = parent.contextSource;
        RuntimeSource runtimeForCatalog = parent.runtimeSource;
        LifecycleBridge bridge = lifecycleBridge;
        // configProvider is both the result of getConfigModuleRegistry and an input of job, so job
        // depends on the catalog built here.
        configProvider = Memoizer.memoize(new CatalogFactory(contextForCatalog, runtimeForCatalog, params, bridge));
        ContextSource contextForJob = parent.contextSource;
        RuntimeSource runtimeForJob = parent.runtimeSource;
        TrackerSource tracker = this.serviceModule.trackerSource;
        // job feeds three further factories: jobSelector in the interceptor set, jobLink (paired
        // with the lifecycle) in the share set, and jobJoin in the sink set.
        job = Memoizer.memoize(new JobFactory(contextForJob, bridge, params, runtimeForJob, tracker, configProvider));
        jobSelector = new SelectorFactory(job, 6);
        // The interceptor set holds seven single sources and three collection sources, matching
        // the capacities 7 and 3. The sources are interceptorListeners, interceptorObservers,
        // multiPair, lifecyclePair, overlayObserver, coreLink and jobSelector. The collections are
        // interceptorHooks, interceptorCallbacks and runnerConfig.
        List interceptorSources = new ArrayList<>(7);
        List interceptorCollections = new ArrayList<>(3);
        interceptorSources.add(this.serviceModule.interceptorListeners);
        interceptorSources.add(this.serviceModule.interceptorObservers);
        interceptorCollections.add(this.serviceModule.interceptorHooks);
        interceptorCollections.add(this.serviceModule.interceptorCallbacks);
        interceptorSources.add(multiPair);
        interceptorSources.add(this.lifecyclePair);
        interceptorSources.add(overlayObserver);
        interceptorSources.add(coreLink);
        interceptorCollections.add(runnerConfig);
        interceptorSources.add(jobSelector);
        interceptorSet = new SetSource(interceptorSources, interceptorCollections);
        // interceptorProvider is the only reader of interceptorSet. getNodeAnalyzerDispatcher,
        // createMainSession and mainScreen all expose it, and tokenProvider is built on top of it.
        this.interceptorProvider = Memoizer.memoize(new JoinFactory((Object) interceptorSet, 5));
        paramsBinder = new ParamsBinder(requestParams);
        ParentComponent parentForToken = this.parentComponent;
        MemoizedSource settingsForToken = parentForToken.settingsInput;
        // tokenProvider fans out into four more sets: through tokenChain into the ad collections,
        // tokenQueue into the cache collections, tokenVariant into the router collections and
        // tokenNode into the graph collections. createTraceRoot also asks the lifecycle for the
        // listeners of its TokenState.
        tokenProvider = Memoizer.memoize(new TokenFactory(this.interceptorProvider, paramsSource, settingsForToken, fallback, paramsBinder));
        tokenChain = new ChainFactory(lifecycle, tokenProvider);
        ContextSource contextForLink = parentForToken.contextSource;
        ServiceModule moduleForLink = this.serviceModule;
        ExecutorSource executors = moduleForLink.executorSource;
        // contextLink pairs the parent context with the service executors, and only imageProvider
        // uses it.
        contextLink = new ContextLink(contextForLink, executors);
        this.lifecycleAdapter = new LifecycleAdapter(lifecycle);
        ContextSource contextForImage = parentForToken.contextSource;
        MemoizedSource imageInput = parentForToken.imageInput;
        TrackerSource trackerForImage = moduleForLink.trackerSource;
        // imageObserver puts imageProvider into the ad set. createTraceRoot wraps its ImageState
        // with LifecycleBase.wrapImage.
        imageProvider = Memoizer.memoize(new ImageFactory(contextLink, contextForImage, imageInput, this.lifecycleAdapter, trackerForImage));
        imageObserver = new ObserverFactory(imageProvider);
        // The capacities match the counts: six sources and three collections. The sources are
        // adListeners, adCallbacks, lifecycleWork, coreSelector, paramsRoute and imageObserver.
        // The collections are adObservers, adHooks and tokenChain.
        List adSources = new ArrayList<>(6);
        List adCollections = new ArrayList<>(3);
        adSources.add(this.serviceModule.adListeners);
        adCollections.add(this.serviceModule.adObservers);
        adCollections.add(this.serviceModule.adHooks);
        adSources.add(this.serviceModule.adCallbacks);
        adSources.add(lifecycleWork);
        adSources.add(coreSelector);
        adSources.add(paramsRoute);
        adCollections.add(tokenChain);
        adSources.add(imageObserver);
        adSet = new SetSource(adSources, adCollections);
        // adProvider is read by shareAdapter, adEvent, apiProvider, mainScreen, createMainSession
        // and getHeaderModelEmitter.
        adProvider = Memoizer.memoize(new QueueFactory((Object) adSet, 4));
        multiHandler = Memoizer.memoize(new HandlerFactory(multi, 3));
        ParentComponent parentForValue = this.parentComponent;
        MemoizedSource commonForValue = parentForValue.commonSource;
        lifecycleValue = Memoizer.memoize(new ValueFactory(lifecycleProvider, commonForValue, 2));
        MemoizedSource chainInput = parentForValue.chainInput;
        ExecutorSource executorsForChain = this.serviceModule.executorSource;
        executorChain = Memoizer.memoize(new ChainFactory(chainInput, executorsForChain, 1));
        executorNode = Memoizer.memoize(new NodeFactory(executorChain, fallback, 3));
        coreResult = new ResultFactory(core, 2);
        // There are five sources and three collections. The sources are requestListeners,
        // requestObservers, multiHandler, lifecycleValue and coreResult. The collections are
        // requestHooks, requestCallbacks and executorNode, which comes from executorChain over
        // parentComponent.chainInput and the service executors.
        List requestSources = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(3);
        requestSources.add(this.serviceModule.requestListeners);
        requestSources.add(this.serviceModule.requestObservers);
        requestCollections.add(this.serviceModule.requestHooks);
        requestCollections.add(this.serviceModule.requestCallbacks);
        requestSources.add(multiHandler);
        requestSources.add(lifecycleValue);
        requestCollections.add(executorNode);
        requestSources.add(coreResult);
        requestSet = new SetSource(requestSources, requestCollections);
        requestFactoryProvider = Memoizer.memoize(new ObserverFactory(requestSet, 5));
        coreRoute = new RouteFactory(core, fallback, 2);
        // The analytics set pairs coreRoute with analyticsListeners. analyticsProviders, built on
        // it, is read only in createTraceRoot.
        List analyticsSources = new ArrayList<>(1);
        List analyticsCollections = new ArrayList<>(1);
        analyticsCollections.add(this.serviceModule.analyticsListeners);
        analyticsSources.add(coreRoute);
        analyticsSet = new SetSource(analyticsSources, analyticsCollections);
        analyticsProviders = Memoizer.memoize(new RouteFactory(analyticsSet, 7));
        MemoizedSource stateExtrasForUnit = this.parentComponent.stateExtras;
        paramsUnit = Memoizer.memoize(new UnitFactory(paramsSource, stateExtrasForUnit, 1));
        paramsQueue = new QueueFactory(paramsUnit, fallback);
        // These lists are filled but never turned into a set
        List discardedSources = new ArrayList<>(1);
        new ArrayList<>(1).add(this.serviceModule.auxiliaryListeners);
        discardedSources.add(paramsQueue);
        int laterSizeHint = SetSource.sizeHint;
        MemoizedSource commonForGate = this.parentComponent.commonSource;
        lifecycleGate = Memoizer.memoize(new GateFactory(lifecycleProvider, commonForGate, 0));
        // lifecycleGate and settingsListeners form the settings set. settingsSource, built on it,
        // is shared by apiProvider, mainScreen and createMainSession.
        List settingsSources = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsCollections.add(this.serviceModule.settingsListeners);
        settingsSources.add(lifecycleGate);
        settingsSet = new SetSource(settingsSources, settingsCollections);
        settingsSource = Memoizer.memoize(new PairedFactory(settingsSet, 3));
        contextEntry = Memoizer.memoize(new EntryFactory(contextParams, 1));
        coreJoin = new JoinFactory(core, fallback, 3);
        jobLink = new links.LinkFactory(lifecycle, job, 7);
        ServiceModule moduleForComposite = this.serviceModule;
        MemoizedSource compositeContext = moduleForComposite.appContext;
        RuntimeSource runtimeForComposite = this.parentComponent.runtimeSource;
        ExecutorSource executorsForComposite = moduleForComposite.executorSource;
        composite = new CompositeFactory(compositeContext, runtimeForComposite, paramsSource, executorsForComposite, 1);
        // The arguments 8 and 4 match the calls that follow. There are eight addSource calls:
        // shareListeners, shareHooks, shareCallbacks, shareHandlers, contextEntry, coreJoin,
        // jobLink and composite. There are four addCollectionSource calls: shareObservers,
        // shareReceivers, shareWatchers and shareMonitors.
        collect.SetSourceBuilder shareBuilder = new collect.SetSourceBuilder(8, 4);
        shareBuilder.addSource(this.serviceModule.shareListeners);
        shareBuilder.addCollectionSource(this.serviceModule.shareObservers);
        shareBuilder.addSource(this.serviceModule.shareHooks);
        shareBuilder.addSource(this.serviceModule.shareCallbacks);
        shareBuilder.addCollectionSource(this.serviceModule.shareReceivers);
        shareBuilder.addCollectionSource(this.serviceModule.shareWatchers);
        shareBuilder.addCollectionSource(this.serviceModule.shareMonitors);
        shareBuilder.addSource(this.serviceModule.shareHandlers);
        shareBuilder.addSource(contextEntry);
        shareBuilder.addSource(coreJoin);
        shareBuilder.addSource(jobLink);
        shareBuilder.addSource(composite);
        shareSet = shareBuilder.build();
        shareProvider = Memoizer.memoize(new IndexFactory((Object) shareSet, 4));
        // shareAdapter wraps adProvider, not the share set. It reaches the sink set through
        // shareRoute, and createTraceRoot reads it directly.
        shareAdapter = Memoizer.memoize(new NodeFactory((Object) adProvider, 1));
        shareRoute = new RouteFactory(this.switchFactory, shareAdapter, 3);
        MemoizedSource commonForFlag = this.parentComponent.commonSource;
        lifecycleFlag = Memoizer.memoize(new FlagFactory(lifecycleProvider, commonForFlag, 0));
        runnerWork = Memoizer.memoize(new WorkFactory(runner, paramsSelector));
        jobJoin = new JoinFactory(job, 7);
        // There are three sources (shareRoute, lifecycleFlag, jobJoin) and two collections
        // (sinkListeners, runnerWork). sinkProvider reads this set and is reused by inboxProvider,
        // apiProvider, mainScreen, createMainSession and getRouteProvider.
        List sinkSources = new ArrayList<>(3);
        List sinkCollections = new ArrayList<>(2);
        sinkCollections.add(this.serviceModule.sinkListeners);
        sinkSources.add(shareRoute);
        sinkSources.add(lifecycleFlag);
        sinkCollections.add(runnerWork);
        sinkSources.add(jobJoin);
        sinkSet = new SetSource(sinkSources, sinkCollections);
        this.sinkProvider = Memoizer.memoize(new EntryFactory((Object) sinkSet, 2));
        // The source side is Collections.emptyList(), which is immutable, so the theme set is made
        // from themeListeners alone.
        List themeSources = Collections.emptyList();
        List themeCollections = new ArrayList<>(1);
        themeCollections.add(this.serviceModule.themeListeners);
        this.themeSet = new SetSource(themeSources, themeCollections);
        this.themeAdapter = Memoizer.memoize(new UnionFactory(this.themeSet));
        this.multiObserver = Memoizer.memoize(new ObserverFactory(multi, fallback, 4));
        tokenQueue = new QueueFactory(tokenProvider, 6);
        // multiObserver is the cache set's one source and tokenQueue its one collection.
        // cacheHelper reads the set and is the last argument to both mainScreen and
        // createMainSession.
        List cacheSources = new ArrayList<>(1);
        List cacheCollections = new ArrayList<>(1);
        cacheSources.add(this.multiObserver);
        cacheCollections.add(tokenQueue);
        cacheSet = new SetSource(cacheSources, cacheCollections);
        cacheHelper = Memoizer.memoize(new links.LinkFactory(cacheSet, 5));
        ParentComponent parentForDispatch = this.parentComponent;
        MemoizedSource commonForDispatch = parentForDispatch.commonSource;
        lifecycleDispatch = Memoizer.memoize(new DispatchFactory(lifecycleProvider, commonForDispatch, 0));
        coreIndex = new IndexFactory(core, fallback);
        this.tokenVariant = new VariantFactory(lifecycle, tokenProvider, 8);
        ContextSource contextForEvent = parentForDispatch.contextSource;
        MemoizedSource eventForAlert = this.serviceModule.eventInput;
        // alertProvider is built from the parent context and eventInput. It feeds alertQualified
        // into the router set and alertEntry into the alert set, and createTraceRoot wraps its
        // AlertState.
        this.alertProvider = Memoizer.memoize(new EventFactory(contextForEvent, eventForAlert, 5));
        alertQualified = new QualifiedFactory(lifecycle, this.alertProvider);
        // There are three sources (lifecycleDispatch, coreIndex, alertQualified) and two
        // collections (routerListeners, tokenVariant). routerRegistry takes the set without
        // Memoizer. routerProvider then combines the registry with multiResultSet, fallback and
        // the parent settings.
        List routerSources = new ArrayList<>(3);
        List routerCollections = new ArrayList<>(2);
        routerCollections.add(this.serviceModule.routerListeners);
        routerSources.add(lifecycleDispatch);
        routerSources.add(coreIndex);
        routerCollections.add(this.tokenVariant);
        routerSources.add(alertQualified);
        routerSet = new SetSource(routerSources, routerCollections);
        routerRegistry = new RegistryFactory(routerSet);
        multiResult = Memoizer.memoize(new ResultFactory(multi, 3));
        // multiResultSet has one source, multiResult, and an empty, immutable collection side.
        List multiResultSources = new ArrayList<>(1);
        List multiResultCollections = Collections.emptyList();
        multiResultSources.add(multiResult);
        multiResultSet = new SetSource(multiResultSources, multiResultCollections);
        MemoizedSource settingsForRouter = this.parentComponent.settingsInput;
        routerProvider = Memoizer.memoize(new links.RouterFactory(routerRegistry, multiResultSet, fallback, settingsForRouter));
        // sessionSelector reads sessionStateProvider, so through sessionHandler the alert set also
        // depends on the lock set.
        sessionSelector = Memoizer.memoize(new SelectorFactory((Object) sessionStateProvider, 7));
        sessionHandler = new HandlerFactory((Object) sessionSelector, 4);
        alertEntry = new EntryFactory(this.alertProvider, 3);
        List alertSources = new ArrayList<>(1);
        List alertCollections = new ArrayList<>(1);
        alertCollections.add(sessionHandler);
        alertSources.add(alertEntry);
        this.alertSet = new SetSource(alertSources, alertCollections);
        alertLink = Memoizer.memoize(new links.LinkFactory(this.alertSet, 6));
        // inboxProvider joins sinkProvider with alertLink, and it is reached only through
        // getInboxModuleHandler.
        inboxProvider = Memoizer.memoize(new UnitFactory(this.sinkProvider, alertLink, 2));
        // adEvent pairs adProvider with paramsSource, and adRoute ties adEvent to the lifecycle.
        // adRoute is the lone source of adRouteSet, whose collection side is empty. alertSource
        // reads that set for getWatchdogBasicWorker, mainScreen and createMainSession.
        adEvent = Memoizer.memoize(new EventFactory(adProvider, paramsSource, 1));
        adRoute = new RouteFactory(lifecycle, adEvent, 8);
        List adRouteSources = new ArrayList<>(1);
        List adRouteCollections = Collections.emptyList();
        adRouteSources.add(adRoute);
        adRouteSet = new SetSource(adRouteSources, adRouteCollections);
        alertSource = Memoizer.memoize(new SelectorFactory((Object) adRouteSet, 5));
        runnerValue = Memoizer.memoize(new ValueFactory(runner, fallback, paramsSelector, 0));
        tokenNode = new NodeFactory(tokenProvider, 5);
        // The graph set has only collection sources: graphListeners, runnerValue and tokenNode.
        // graphList, graph and graphConfig each take the module's appContext and go to
        // apiProvider, and graphConfig wraps graph itself.
        List graphSources = Collections.emptyList();
        List graphCollections = new ArrayList<>(3);
        graphCollections.add(this.serviceModule.graphListeners);
        graphCollections.add(runnerValue);
        graphCollections.add(tokenNode);
        graphSet = new SetSource(graphSources, graphCollections);
        ServiceModule moduleForGraph = this.serviceModule;
        MemoizedSource graphListContext = moduleForGraph.appContext;
        ParamsSource paramsForGraph = paramsSource;
        graphList = Memoizer.memoize(new ListFactory(graphListContext, graphSet, paramsForGraph, 1));
        MemoizedSource graphContext = moduleForGraph.appContext;
        ParentComponent parentForGraph = this.parentComponent;
        RuntimeSource runtimeForGraph = parentForGraph.runtimeSource;
        graph = Memoizer.memoize(new GraphFactory(graphContext, runtimeForGraph, paramsForGraph));
        MemoizedSource graphConfigContext = moduleForGraph.appContext;
        graphConfig = Memoizer.memoize(new ConfigFactory(graphConfigContext, graph));
        MemoizedSource commonForConfig = parentForGraph.commonSource;
        // lifecycleConfig and configListeners form the config set. configResult, read from that
        // set, is used further only as an input of apiProvider.
        lifecycleConfig = new ConfigFactory(lifecycle, commonForConfig);
        List configSources = new ArrayList<>(1);
        List configCollections = new ArrayList<>(1);
        configCollections.add(this.serviceModule.configListeners);
        configSources.add(lifecycleConfig);
        configSet = new SetSource(configSources, configCollections);
        MemoizedSource configResultSource;
        configResult = configResultSource = Memoizer.memoize(new ResultFactory((Object) configSet, 4));
        MemoizedSource requestForApi;
        // These chained assignments hand the same source object to both apiProvider and
        // mainScreen. requestFactoryProvider, adProvider, sinkProvider and settingsSource are each
        // passed to both factories.
        MemoizedSource requestForScreen = requestForApi = requestFactoryProvider;
        MemoizedSource adForApi;
        MemoizedSource adForScreen = adForApi = adProvider;
        ServiceModule moduleForApi = this.serviceModule;
        MemoizedSource routerPluginSource = moduleForApi.routerPlugin;
        MemoizedSource sinkForApi;
        MemoizedSource sinkForScreen = sinkForApi = this.sinkProvider;
        MemoizedSource serviceStateForApi = moduleForApi.serviceState;
        ParentComponent parentForApi = this.parentComponent;
        MemoizedSource commonForApi = parentForApi.commonSource;
        MemoizedSource coreOptionsForApi = parentForApi.coreOptions;
        MemoizedSource stateForApi = parentForApi.stateSource;
        MemoizedSource stateExtrasForApi = parentForApi.stateExtras;
        MemoizedSource monitorStateForApi = parentForApi.monitorState;
        MemoizedSource settingsForApi;
        MemoizedSource settingsForScreen = settingsForApi = settingsSource;
        // apiProvider takes eighteen inputs and is the last consumer of graphList, graphConfig and
        // configResult. Its result is what getThemeHolder returns.
        apiProvider = Memoizer.memoize(new ApiFactory(requestForApi, adForApi, routerPluginSource, sinkForApi, serviceStateForApi, commonForApi, graphList, runner, graphConfig, graph, coreOptionsForApi, configResultSource, stateForApi, stateExtrasForApi, monitorStateForApi, settingsForApi, assembly, activityDefault));
        MemoizedSource serviceStateForScreen = moduleForApi.serviceState;
        // The eleven inputs are the same sources, in the same order, that createMainSession reads
        // to build a MainSession. getCloudNotifier returns this factory's result.
        mainScreen = Memoizer.memoize(new MainScreenFactory(requestForScreen, settingsForScreen, this.interceptorProvider, adForScreen, shareProvider, routerProvider, serviceStateForScreen, this.themeAdapter, sinkForScreen, alertSource, cacheHelper));
    }

    /**
     * Builds a TraceRoot in three stages. First come SessionParts: the target, session, lock
     * holder, shared state, options, a new RequestEnvelope, lifecycle state, a listener group and
     * analytics. Next comes a ListenerBundle. Last come the router state, plugin, share adapter
     * state, session, parent service and service handle. requestParams.session is read and checked
     * three separate times, once for each consumer.
     */
    @Override
    public final TraceRoot createTraceRoot() {
        RequestTarget target = (RequestTarget) requestParams.target;
        checks.Checks.checkNotNull(target);
        RequestSession session = (RequestSession) requestParams.session;
        checks.Checks.checkNotNull(session);
        LockHolder lockHolder = (LockHolder) sessionStateProvider.get();
        SharedState sharedState = (SharedState) shareProvider.get();
        OptionsBundle options = serviceModule.base.options;
        RequestSession envelopeSession = (RequestSession) requestParams.session;
        checks.Checks.checkNotNull(envelopeSession);
        ServiceModule module = serviceModule;
        String name = (String) requestParams.name;
        IdentityInfo identity = (IdentityInfo) module.identity.get();
        ServiceModule moduleForTag = serviceModule;
        RequestFrame frame = requestParams.frame();
        String tag = (String) moduleForTag.tag.get();
        RequestEnvelope envelope = new RequestEnvelope(envelopeSession, name, identity, frame, tag);
        LifecycleState lifecycleState = (LifecycleState) lifecycleProvider.get();
        int builderHint = FrozenSet.builderHint;
        // The listener set gathers every base entry and then one WorkerTask that pairs the
        // module's BridgeWorker with SharedExecutors.instance. The frozen result becomes the
        // ListenerGroup.
        FrozenSetBuilder listenerSetBuilder = new FrozenSetBuilder(2);
        listenerSetBuilder.addAll(serviceModule.base.entries);
        BridgeWorker worker = (BridgeWorker) serviceModule.bridgeWorker.get();
        TaskExecutor executor = SharedExecutors.instance;
        checks.Checks.checkNotNull(executor);
        listenerSetBuilder.add(new WorkerTask(worker, executor));
        FrozenSet listenerSet = listenerSetBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        AnalyticsGroup analytics = (AnalyticsGroup) analyticsProviders.get();
        SessionParts parts = new SessionParts(target, session, lockHolder, sharedState, options, envelope, lifecycleState, listenerGroup, analytics);
        Context context = (Context) serviceModule.appContext.get();
        InstanceSource tokenSource = this.tokenProvider;
        LifecycleBase lifecycleBase = this.lifecycle;
        // record and handle come from the same lifecycle object that the constructor stored and
        // that supplies listenersFor below.
        LifecycleRecord record = lifecycleBase.record;
        LifecycleHandle handle = lifecycleBase.handle;
        // The TokenState must be fetched first, because lifecycle.listenersFor takes it. Those
        // listeners are added, then the image and alert states, each wrapped by LifecycleBase.
        FrozenSetBuilder bundleBuilder = new FrozenSetBuilder(3);
        TokenState tokenState = (TokenState) tokenSource.get();
        Set listeners = this.lifecycle.listenersFor(tokenState);
        checks.Checks.checkNotNull(listeners);
        bundleBuilder.addAll(listeners);
        bundleBuilder.add(LifecycleBase.wrapImage((ImageState) imageProvider.get()));
        bundleBuilder.add(LifecycleBase.wrapAlert((AlertState) alertProvider.get()));
        FrozenSet bundleSet = bundleBuilder.build();
        ListenerBundle bundle = new ListenerBundle(bundleSet);
        RouterState routerState = (RouterState) routerProvider.get();
        RouterPlugin routerPlugin = (RouterPlugin) serviceModule.routerPlugin.get();
        ShareAdapterState shareAdapterState = (ShareAdapterState) shareAdapter.get();
        RequestSession traceSession = (RequestSession) requestParams.session;
        checks.Checks.checkNotNull(traceSession);
        ParentService parentService = (ParentService) parentComponent.parentService.get();
        ServiceHandle serviceHandle = (ServiceHandle) serviceModule.serviceHandle.get();
        return new TraceRoot(parts, context, record, handle, bundle, routerState, routerPlugin, shareAdapterState, traceSession, parentService, serviceHandle);
    }

    /**
     * Java evaluates arguments left to right, so the eleven providers are asked in this order,
     * from requestFactoryProvider to cacheHelper. This matches the order passed to
     * MainScreenFactory in the constructor.
     */
    @Override
    public final MainSession createMainSession() {
        InstanceSource requestSource = requestFactoryProvider;
        return new MainSession((RequestTaskExecutor) requestSource.get(), (SettingsState) settingsSource.get(), (NodeAnalyzerDispatcher) interceptorProvider.get(), (HeaderModelEmitter) adProvider.get(), (SharedState) shareProvider.get(), (RouterState) routerProvider.get(),
                (ServiceState) serviceModule.serviceState.get(), (ThemeState) themeAdapter.get(), (RouteProvider) sinkProvider.get(), (WatchdogBasicWorker) alertSource.get(), (MainStore) cacheHelper.get());
    }

    /**
     * This and each accessor below call get() on one stored provider and cast the result. A
     * provider that yields another type fails at the cast with ClassCastException.
     */
    @Override
    public final HeaderModelEmitter getHeaderModelEmitter() {
        return (HeaderModelEmitter) adProvider.get();
    }

    @Override
    public final RouteProvider getRouteProvider() {
        return (RouteProvider) sinkProvider.get();
    }

    @Override
    public final WatchdogBasicWorker getWatchdogBasicWorker() {
        return (WatchdogBasicWorker) alertSource.get();
    }

    @Override
    public final InboxModuleHandler getInboxModuleHandler() {
        return (InboxModuleHandler) inboxProvider.get();
    }

    /**
     * Returns the apiProvider result, built from eighteen constructor inputs.
     */
    @Override
    public final ThemeHolder getThemeHolder() {
        return (ThemeHolder) apiProvider.get();
    }

    /**
     * configProvider is the CatalogFactory source that job also depends on.
     */
    @Override
    public final ConfigModuleRegistry getConfigModuleRegistry() {
        return (ConfigModuleRegistry) configProvider.get();
    }

    @Override
    public final CloudNotifier getCloudNotifier() {
        return (CloudNotifier) mainScreen.get();
    }

    @Override
    public final RequestTaskExecutor getRequestTaskExecutor() {
        return (RequestTaskExecutor) requestFactoryProvider.get();
    }

    @Override
    public final NodeAnalyzerDispatcher getNodeAnalyzerDispatcher() {
        return (NodeAnalyzerDispatcher) interceptorProvider.get();
    }

    /**
     * Same provider that createTraceRoot reads for its LockHolder.
     */
    @Override
    public final LockHolder getLockHolder() {
        return (LockHolder) sessionStateProvider.get();
    }
}
