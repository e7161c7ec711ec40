/*
 * Builds a graph of screen-level bindings in its constructor from two modules, an args holder, a
 * deps holder and runtime info, then hands out objects resolved from that graph. Most bindings are
 * factories wrapped by Memoizer.memoize. Several are SetBindings that merge contributions from the
 * shared module with contributions built here. The build and get methods read the final provider
 * fields, so the constructor must finish before any of them runs. The two bundle builders resolve
 * the same ten objects, buildController combines bindings with values read directly from the
 * holders and modules, and each remaining getter resolves one binding.
 */
package app.core;

import android.content.Context;

import args.ArgsHolder;
import checks.NullCheck;
import defaults.CommonBindings;
import factories.PipelineFactory;
import factories.QueueFactory;
import pending.PendingStore;
import sessions.SessionBinder;
import sets.SetBindingBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Wires the screen-level bindings and exposes the objects built from them.
 */
public final class AppComponent2 extends BaseComponent {
    /**
     * Both modules are kept after construction because the build methods still read from them:
     * buildController uses componentModule.sessionStore and preferences, and all three build
     * methods read sharedModule.eventMapper, context, settings or identity.
     */
    public final ComponentModule componentModule;
    public final SharedModule sharedModule;
    /**
     * Created here with the argument 4 rather than received. It is the same instance that
     * pendingStateProvider and pendingGateFactory receive.
     */
    public final PendingStore pendingStore;
    /**
     * Kept because buildController reads launchInfo, displayInfo, label and details() from it
     * directly instead of going through a binding.
     */
    public final ArgsHolder argsHolder;
    public final DepsHolder depsHolder;
    /**
     * Only its level field is read, in buildController.
     */
    public final RuntimeInfo runtime;
    public final EventGate eventGate;
    public final LockHolder lockHolder;
    /**
     * One StateFactory built over argsHolder is passed to over a dozen factories below, among them
     * context state, state link, web host, interaction, config, media, overlay, cache manager,
     * job, monitor, view group, link and guard, so all of them share this instance.
     */
    public final StateFactory stateFactory;
    public final Binding contextStateProvider;
    public final Binding pendingStateProvider;
    public final Binding eventSinkProvider;
    public final Binding stateLinkProvider;
    public final Binding taskProvider;
    public final Binding taskOptionProvider;
    public final Binding sourceProvider;
    public final Binding resolverProvider;
    public final Binding unionProvider;
    /**
     * Merges pendingStateProvider and unionProvider with two session token collections from the
     * shared module. sessionTokenProvider resolves this set.
     */
    public final SetBinding sessionTokenBindings;
    public final Binding sessionTokenProvider;
    public final Binding screenStateProvider;
    public final Binding watcherProvider;
    public final ArgsModeFactory argsModeFactory;
    public final ArgsLabelFactory argsLabelFactory;
    public final Binding handleProvider;
    public final Binding activityBindingProvider;
    public final Binding assetProvider;
    public final Binding webHostProvider;
    public final DepsOptionFactory depsOptionFactory;
    public final DepsConfigFactory depsConfigFactory;
    public final Binding interactionProvider;
    public final StateLinkFactory interactionLinkFactory;
    public final Binding configProvider;
    public final GateFactory configGateFactory;
    public final Binding mediaProvider;
    public final Binding mediaNoticeProvider;
    public final Binding pageProvider;
    public final Binding screenOptionProvider;
    public final SetBinding overlayBindings;
    public final Binding overlayProvider;
    public final ObserverFactory overlayObserverFactory;
    public final QueueFactory interactionQueueFactory;
    public final Binding resolverConfigProvider;
    public final Binding cacheManagerProvider;
    public final Binding jobProvider;
    public final StateLinkFactory jobLinkFactory;
    public final SetBinding tokenStoreBindings;
    public final Binding tokenStoreProvider;
    public final ArgsKeyFactory argsKeyFactory;
    public final Binding monitorProvider;
    public final OptionFactory monitorOptionFactory;
    public final BridgeFactory bridgeFactory;
    public final AdapterFactory adapterFactory;
    public final Binding notifierProvider;
    public final ObserverFactory notifierObserverFactory;
    public final SetBinding quotaBindings;
    public final Binding quotaTrackerProvider;
    public final Binding mediaHandleProvider;
    public final Binding screenViewProvider;
    public final Binding resourceOptionProvider;
    public final Binding resourceNodeProvider;
    public final PageEventFactory pageEventSource;
    public final SetBinding eventHubBindings;
    public final Binding eventHubProvider;
    public final GateFactory interactionGateFactory;
    public final SetBinding gateBindings;
    public final Binding gateHubProvider;
    public final Binding stateUnionProvider;
    public final QuotaFactory stateQuotaFactory;
    public final Binding gestureProvider;
    public final SetBinding noticeBindings;
    public final Binding noticeCenterProvider;
    public final Binding contextEmitterProvider;
    public final JoinFactory interactionJoinFactory;
    public final QueueFactory jobQueueFactory;
    public final ViewGroupFactory viewGroupFactory;
    public final SetBinding impressionBindings;
    public final Binding impressionTrackerProvider;
    public final Binding quotaNodeProvider;
    public final GateFactory pendingGateFactory;
    public final Binding focusProvider;
    public final JoinFactory jobJoinFactory;
    public final SetBinding emitterBindings;
    public final Binding emitterHubProvider;
    public final SetBinding trackerBindings;
    public final Binding trackerProvider;
    public final Binding mediaObserverProvider;
    public final QuotaFactory monitorQuotaFactory;
    public final SetBinding queueBindings;
    public final Binding queueHubProvider;
    public final Binding displayProvider;
    public final ImpressionFactory interactionImpressionFactory;
    public final HolderFactory monitorHolderFactory;
    public final Binding extensionProvider;
    public final QueryFactory extensionQueryFactory;
    public final SetBinding registryBindings;
    public final RegistryFactory registryFactory;
    public final Binding mediaPageEventProvider;
    public final SetBinding pipelineBindings;
    public final Binding pipelineProvider;
    public final Binding resolverViewProvider;
    public final NodeFactory monitorNodeFactory;
    public final SetBinding linkBindings;
    public final Binding linkProvider;
    public final Binding guardProvider;
    public final Binding contextConfigProvider;
    public final ConfigFactory hostConfigFactory;
    public final SetBinding pageSourceBindings;
    public final Binding pageSourceProvider;
    public final Binding pageRepositoryProvider;
    public final Binding sessionLinkProvider;
    public final HandleFactory sessionHandleFactory;
    public final EmitterFactory extensionEmitterFactory;
    public final SetBinding syncBindings;
    public final Binding syncQueueProvider;
    public final Binding syncRepositoryProvider;

    /**
     * Assignments run in dependency order. Each factory is handed fields assigned above it. If a
     * line were moved above a field it reads, the this.field access would yield null and that null
     * would be passed to the factory.
     */
    public AppComponent2(final ComponentModule componentModule, final SharedModule sharedModule, final ArgsHolder argsHolder,
            final DepsHolder depsHolder, final RuntimeInfo runtime) {
        super();
        this.componentModule = componentModule;
        this.sharedModule = sharedModule;
        this.pendingStore = new PendingStore(4);
        this.argsHolder = argsHolder;
        this.depsHolder = depsHolder;
        this.runtime = runtime;
        this.eventGate = new EventGate(4);
        this.lockHolder = new LockHolder(2);
        this.stateFactory = new StateFactory(argsHolder);
        // The one context state provider is read by pendingStateProvider and later by
        // contextEmitterProvider, so both receive the same provider object.
        this.contextStateProvider = Memoizer.memoize(new ContextStateFactory(sharedModule.context,
                this.stateFactory));
        this.pendingStateProvider = Memoizer
                .memoize(new HolderFactory(this.pendingStore, this.contextStateProvider, 6));
        this.eventSinkProvider = Memoizer.memoize(new HolderFactory(componentModule.eventSink, 3));
        this.stateLinkProvider = Memoizer.memoize(new StateLinkFactory((Object) this.stateFactory, 1));
        // Starts the chain stateLinkProvider, then taskProvider, then taskOptionProvider and
        // sourceProvider, ending in resolverProvider. Each step needs the one before it to be
        // assigned already.
        this.taskProvider = Memoizer
                .memoize(new TaskFactory(componentModule.taskRunner, this.stateLinkProvider,
                        androidx.navigation.c_2.o, 0));
        this.taskOptionProvider = Memoizer
                .memoize(new OptionFactory(componentModule.application, this.taskProvider, 0));
        this.sourceProvider = Memoizer.memoize(new SourceFactory(this.taskProvider, this.eventSinkProvider,
                androidx.navigation.c_2.u, 0));
        // resolverProvider is read by unionProvider, resolverConfigProvider, resolverViewProvider
        // and pageRepositoryProvider, so all four get the same provider object.
        this.resolverProvider = Memoizer.memoize(new ResolverFactory(this.eventSinkProvider, this.taskOptionProvider,
                componentModule.clock, this.sourceProvider, componentModule.logger));
        this.unionProvider = Memoizer
                .memoize(new UnionFactory(this.resolverProvider, this.stateLinkProvider));
        final int initialCapacity = SetBinding.baseCapacity;
        // The list capacities match what is added. One single (pendingStateProvider) and three
        // collections (two shared sources plus unionProvider) give sizes 1 and 3. Within each
        // list, entries keep the order in which they are added.
        final List sessionTokenSingles = new ArrayList<>(1);
        final List sessionTokenCollections = new ArrayList<>(3);
        sessionTokenCollections.add(sharedModule.sessionTokenSources);
        sessionTokenCollections.add(sharedModule.sessionTokenExtras);
        sessionTokenSingles.add(this.pendingStateProvider);
        sessionTokenCollections.add(this.unionProvider);
        this.sessionTokenBindings = new SetBinding(sessionTokenSingles, sessionTokenCollections);
        // getSessionToken and buildController resolve this provider. sessionLinkProvider also
        // wraps it near the end of the constructor.
        this.sessionTokenProvider = Memoizer.memoize(new ObserverFactory(this.sessionTokenBindings, 6));
        // The screen state provider feeds seven factories, each paired with componentModule.clock:
        // watcher, page, screen option, screen view, gesture, focus and display. buildController
        // also resolves it directly.
        this.screenStateProvider = Memoizer.memoize(androidx.lifecycle.g0_2.C);
        this.watcherProvider = Memoizer.memoize(new WatcherFactory(this.screenStateProvider, componentModule.clock, 1));
        this.argsModeFactory = new ArgsModeFactory(argsHolder);
        this.argsLabelFactory = new ArgsLabelFactory(argsHolder);
        this.handleProvider = Memoizer.memoize(new HandleFactory((Object) componentModule.application, 7));
        this.activityBindingProvider = Memoizer.memoize(androidx.activity.x_2.F);
        // The asset provider combines the application, image loader, handle and activity binding.
        // webHostProvider and pageRepositoryProvider reuse it, so it must be assigned before both.
        this.assetProvider = Memoizer.memoize(new AssetFactory(componentModule.application, componentModule.imageLoader,
                this.handleProvider, this.activityBindingProvider, componentModule.jsonParser,
                componentModule.executor));
        this.webHostProvider = Memoizer.memoize(new WebHostFactory(componentModule.analytics, componentModule.uploader,
                this.stateFactory, this.argsLabelFactory, this.assetProvider,
                sharedModule.dispatcher));
        this.depsOptionFactory = new DepsOptionFactory(depsHolder, 2);
        this.depsConfigFactory = new DepsConfigFactory(depsHolder);
        // The interaction provider is the widest factory here. It is then adapted six times, and
        // each adapter goes into a different set. interactionLinkFactory goes to quota,
        // interactionQueueFactory to token store, pageEventSource to event hub,
        // interactionGateFactory to gate, interactionJoinFactory to impressions and
        // interactionImpressionFactory to registry.
        this.interactionProvider = Memoizer.memoize(new InteractionFactory(componentModule.application,
                componentModule.clock, componentModule.executor, this.argsModeFactory,
                this.stateFactory, sharedModule.webClient, this.webHostProvider,
                this.depsOptionFactory, this.depsConfigFactory, componentModule.serviceRegistry,
                sharedModule.bridge, sharedModule.dispatcher,
                sharedModule.configSource));
        // Unlike the providers, several set contributions such as this one are passed into the set
        // lists as built, without going through Memoizer.memoize.
        this.interactionLinkFactory = new StateLinkFactory(this.interactionProvider, CommonBindings.executor, 3);
        this.configProvider = Memoizer.memoize(new ConfigFactory(this.stateFactory,
                componentModule.locationSource, 0));
        this.configGateFactory = new GateFactory(this.configProvider, CommonBindings.executor, 4);
        this.mediaProvider = Memoizer.memoize(new MediaFactory(componentModule.application,
                componentModule.webSettings, componentModule.sessionStore, this.argsModeFactory,
                this.stateFactory, componentModule.analytics, androidx.navigation.c_2.o));
        this.mediaNoticeProvider = Memoizer.memoize(new NoticeFactory(this.mediaProvider, CommonBindings.executor, 2));
        this.pageProvider = Memoizer.memoize(new PageFactory(this.screenStateProvider, componentModule.clock, 1));
        this.screenOptionProvider = Memoizer.memoize(new OptionFactory(this.screenStateProvider, componentModule.clock, 2));
        // The overlay chain runs from screenOptionProvider (single) and the shared overlay
        // collection, through the overlay set and OverlayFactory, to overlayObserverFactory. That
        // observer factory then becomes a single in the token store set.
        final List overlaySingles = new ArrayList<>(1);
        final List overlayCollections = new ArrayList<>(1);
        overlayCollections.add(sharedModule.overlaySources);
        overlaySingles.add(this.screenOptionProvider);
        this.overlayBindings = new SetBinding(overlaySingles, overlayCollections);
        this.overlayProvider = Memoizer.memoize(new OverlayFactory(this.overlayBindings, this.stateFactory, 0));
        this.overlayObserverFactory = new ObserverFactory(this.overlayProvider, CommonBindings.executor, 2);
        this.interactionQueueFactory = new QueueFactory(this.interactionProvider, CommonBindings.executor, 3);
        this.resolverConfigProvider = Memoizer.memoize(new ConfigFactory(this.resolverProvider, CommonBindings.executor,
                this.stateLinkProvider, 1));
        // cacheManagerProvider must precede jobProvider because JobFactory takes it as an
        // argument. getCacheManager resolves this same provider.
        this.cacheManagerProvider = Memoizer.memoize(new CacheManagerFactory(componentModule.application,
                componentModule.taskRunner, this.stateFactory, this.depsConfigFactory));
        this.jobProvider = Memoizer.memoize(new JobFactory(componentModule.application, this.depsConfigFactory,
                this.stateFactory, componentModule.taskRunner, androidx.lifecycle.g0_2.B, this.cacheManagerProvider));
        this.jobLinkFactory = new StateLinkFactory(this.jobProvider, 6);
        // The capacities equal the adds that follow. The seven singles are tokenStoreEntry,
        // tokenStoreAux, mediaNotice, page, overlayObserver, interactionQueue and jobLink. The
        // three collections are tokenStoreSources, tokenStoreExtras and resolverConfig.
        final List tokenStoreSingles = new ArrayList<>(7);
        final List tokenStoreCollections = new ArrayList<>(3);
        tokenStoreSingles.add(sharedModule.tokenStoreEntry);
        tokenStoreSingles.add(sharedModule.tokenStoreAux);
        tokenStoreCollections.add(sharedModule.tokenStoreSources);
        tokenStoreCollections.add(sharedModule.tokenStoreExtras);
        tokenStoreSingles.add(this.mediaNoticeProvider);
        tokenStoreSingles.add(this.pageProvider);
        tokenStoreSingles.add(this.overlayObserverFactory);
        tokenStoreSingles.add(this.interactionQueueFactory);
        tokenStoreCollections.add(this.resolverConfigProvider);
        tokenStoreSingles.add(this.jobLinkFactory);
        this.tokenStoreBindings = new SetBinding(tokenStoreSingles, tokenStoreCollections);
        // tokenStoreProvider has to exist before MonitorFactory reads it. It is also what
        // getTokenStore and both bundle builders resolve.
        this.tokenStoreProvider = Memoizer
                .memoize(new JoinFactory((Object) this.tokenStoreBindings, 5));
        this.argsKeyFactory = new ArgsKeyFactory(argsHolder);
        // The monitor provider is reused in five places. monitorOptionFactory joins the quota set,
        // monitorQuotaFactory the queue set, monitorHolderFactory the registry set and
        // monitorNodeFactory the link set. buildController also resolves it for its handler set.
        this.monitorProvider = Memoizer.memoize(new MonitorFactory(this.tokenStoreProvider,
                this.stateFactory, componentModule.executor, CommonBindings.executor, this.argsKeyFactory));
        this.monitorOptionFactory = new OptionFactory(depsHolder, this.monitorProvider);
        this.bridgeFactory = new BridgeFactory(componentModule.application, sharedModule.environment);
        this.adapterFactory = new AdapterFactory(depsHolder);
        this.notifierProvider = Memoizer.memoize(new NotifierFactory(this.bridgeFactory, componentModule.application,
                componentModule.connectivity, this.adapterFactory, androidx.lifecycle.g0_2.B));
        this.notifierObserverFactory = new ObserverFactory(this.notifierProvider);
        // Five singles (quotaEntry, watcher, interactionLink, configGate, notifierObserver) and
        // three collections (quotaSources, quotaExtras, monitorOption) match the capacities 5 and
        // 3.
        final List quotaSingles = new ArrayList<>(5);
        final List quotaCollections = new ArrayList<>(3);
        quotaSingles.add(sharedModule.quotaEntry);
        quotaCollections.add(sharedModule.quotaSources);
        quotaCollections.add(sharedModule.quotaExtras);
        quotaSingles.add(this.watcherProvider);
        quotaSingles.add(this.interactionLinkFactory);
        quotaSingles.add(this.configGateFactory);
        quotaCollections.add(this.monitorOptionFactory);
        quotaSingles.add(this.notifierObserverFactory);
        this.quotaBindings = new SetBinding(quotaSingles, quotaCollections);
        // The quota tracker is resolved by both bundle builders. quotaNodeProvider and
        // pageRepositoryProvider also wrap it.
        this.quotaTrackerProvider = Memoizer.memoize(new QuotaFactory((Object) this.quotaBindings, 4));
        this.mediaHandleProvider = Memoizer
                .memoize(new HandleFactory(this.mediaProvider, 3));
        this.screenViewProvider = Memoizer.memoize(new ViewFactory(this.screenStateProvider, componentModule.clock, 2));
        this.resourceOptionProvider = Memoizer.memoize(new OptionFactory(componentModule.resources,
                sharedModule.environment, 1));
        this.resourceNodeProvider = Memoizer.memoize(new NodeFactory(this.resourceOptionProvider, CommonBindings.executor, 3));
        this.pageEventSource = new PageEventFactory(this.interactionProvider, 2);
        // Five singles (hubEntry, hubAux, mediaHandle, screenView, pageEventSource) and three
        // collections (hubSources, hubExtras, resourceNode) match the capacities 5 and 3.
        final List eventHubSingles = new ArrayList<>(5);
        final List eventHubCollections = new ArrayList<>(3);
        eventHubSingles.add(sharedModule.hubEntry);
        eventHubSingles.add(sharedModule.hubAux);
        eventHubCollections.add(sharedModule.hubSources);
        eventHubCollections.add(sharedModule.hubExtras);
        eventHubSingles.add(this.mediaHandleProvider);
        eventHubSingles.add(this.screenViewProvider);
        eventHubCollections.add(this.resourceNodeProvider);
        eventHubSingles.add(this.pageEventSource);
        this.eventHubBindings = new SetBinding(eventHubSingles, eventHubCollections);
        this.eventHubProvider = Memoizer
                .memoize(new ObserverFactory(this.eventHubBindings, 5));
        this.interactionGateFactory = new GateFactory(this.interactionProvider, CommonBindings.executor, 2);
        // The gate set has one shared collection and one single. gateHubProvider, built on it, is
        // resolved in buildController.
        final List gateSingles = new ArrayList<>(1);
        final List gateCollections = new ArrayList<>(1);
        gateCollections.add(sharedModule.gateSources);
        gateSingles.add(this.interactionGateFactory);
        this.gateBindings = new SetBinding(gateSingles, gateCollections);
        this.gateHubProvider = Memoizer.memoize(new GateFactory(this.gateBindings, 7));
        this.stateUnionProvider = Memoizer.memoize(new UnionFactory(this.stateFactory, componentModule.uploader, 1));
        this.stateQuotaFactory = new QuotaFactory(this.stateUnionProvider,
                CommonBindings.executor);
        // These contributions are collected but never turned into a set binding.
        final List stateQuotaSingles = new ArrayList<>(1);
        final List stateQuotaCollections = new ArrayList<>(1);
        stateQuotaCollections.add(sharedModule.stateQuotaSources);
        stateQuotaSingles.add(this.stateQuotaFactory);
        final int followingCapacity = SetBinding.baseCapacity;
        // gestureProvider is the single in the notice set. The shared noticeSources is its one
        // collection.
        this.gestureProvider = Memoizer.memoize(new GestureFactory(this.screenStateProvider, componentModule.clock, 0));
        final List noticeSingles = new ArrayList<>(1);
        final List noticeCollections = new ArrayList<>(1);
        noticeCollections.add(sharedModule.noticeSources);
        noticeSingles.add(this.gestureProvider);
        this.noticeBindings = new SetBinding(noticeSingles, noticeCollections);
        this.noticeCenterProvider = Memoizer.memoize(new NoticeFactory(this.noticeBindings, 3));
        this.contextEmitterProvider = Memoizer.memoize(new EmitterFactory(this.contextStateProvider, 1));
        this.interactionJoinFactory = new JoinFactory(this.interactionProvider, CommonBindings.executor, 3);
        this.jobQueueFactory = new QueueFactory(depsHolder, this.jobProvider, 7);
        this.viewGroupFactory = new ViewGroupFactory(sharedModule.context, componentModule.taskRunner, this.stateFactory, sharedModule.environment, 1);
        // The arguments 8 and 4 equal the number of addBinding and addCollectionBinding calls that
        // follow: eight singles, including four local ones, and four shared collections.
        final SetBindingBuilder listFactory = new SetBindingBuilder(8, 4);
        listFactory.addBinding(sharedModule.impressionEntry);
        listFactory.addCollectionBinding(sharedModule.impressionSources);
        listFactory.addBinding(sharedModule.impressionAux);
        listFactory.addBinding(sharedModule.impressionExtraEntry);
        listFactory.addCollectionBinding(sharedModule.impressionExtras);
        listFactory.addCollectionBinding(sharedModule.impressionFallbacks);
        listFactory.addCollectionBinding(sharedModule.impressionOverrides);
        listFactory.addBinding(sharedModule.impressionFinalEntry);
        listFactory.addBinding(this.contextEmitterProvider);
        listFactory.addBinding(this.interactionJoinFactory);
        listFactory.addBinding(this.jobQueueFactory);
        listFactory.addBinding(this.viewGroupFactory);
        this.impressionBindings = listFactory.build();
        this.impressionTrackerProvider = Memoizer.memoize(new ImpressionFactory((Object) this.impressionBindings, 4));
        // The quota tracker reaches the emitter set through this chain: quotaNodeProvider, then
        // pendingGateFactory (which also takes pendingStore), then the emitter singles.
        this.quotaNodeProvider = Memoizer.memoize(new NodeFactory((Object) this.quotaTrackerProvider, 1));
        this.pendingGateFactory = new GateFactory(this.pendingStore, this.quotaNodeProvider, 3);
        this.focusProvider = Memoizer.memoize(new FocusFactory(this.screenStateProvider,
                componentModule.clock, 0));
        this.jobJoinFactory = new JoinFactory(this.jobProvider,
                7);
        // Three singles (pendingGate, focus, jobJoin) and one shared collection.
        // emitterHubProvider is resolved by both bundle builders and read by the page and sync
        // repositories.
        final List emitterSingles = new ArrayList<>(3);
        final List emitterCollections = new ArrayList<>(1);
        emitterCollections.add(sharedModule.emitterSources);
        emitterSingles.add(this.pendingGateFactory);
        emitterSingles.add(this.focusProvider);
        emitterSingles.add(this.jobJoinFactory);
        this.emitterBindings = new SetBinding(emitterSingles, emitterCollections);
        this.emitterHubProvider = Memoizer.memoize(new EmitterFactory((Object) this.emitterBindings, 2));
        // Collections.emptyList is immutable, so the tracker set draws only from the shared
        // trackerSources collection.
        final List trackerSingles = Collections.emptyList();
        final List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(sharedModule.trackerSources);
        this.trackerBindings = new SetBinding(trackerSingles, trackerCollections);
        this.trackerProvider = Memoizer
                .memoize(new TrackerFactory(this.trackerBindings));
        this.mediaObserverProvider = Memoizer.memoize(new ObserverFactory(this.mediaProvider, CommonBindings.executor, 4));
        this.monitorQuotaFactory = new QuotaFactory(this.monitorProvider, 6);
        // The queue set pairs the media observer, as a single, with monitorQuotaFactory, as a
        // collection. queueHubProvider is resolved in both bundles.
        final List queueSingles = new ArrayList<>(1);
        final List queueCollections = new ArrayList<>(1);
        queueSingles.add(this.mediaObserverProvider);
        queueCollections.add(this.monitorQuotaFactory);
        this.queueBindings = new SetBinding(queueSingles, queueCollections);
        this.queueHubProvider = Memoizer.memoize(new QueueFactory(this.queueBindings, 5));
        this.displayProvider = Memoizer.memoize(new DisplayFactory(this.screenStateProvider, componentModule.clock, 0));
        this.interactionImpressionFactory = new ImpressionFactory(this.interactionProvider, CommonBindings.executor);
        this.monitorHolderFactory = new HolderFactory(depsHolder, this.monitorProvider, 8);
        this.extensionProvider = Memoizer.memoize(new ExtensionFactory(componentModule.application, sharedModule.dispatcher, 5));
        this.extensionQueryFactory = new QueryFactory(depsHolder, this.extensionProvider);
        // Three singles (display, interactionImpression, extensionQuery) and two collections
        // (registrySources, monitorHolder) match the capacities. registryFactory is not memoized
        // and goes straight into PipelineFactory.
        final List registrySingles = new ArrayList<>(3);
        final List registryCollections = new ArrayList<>(2);
        registryCollections.add(sharedModule.registrySources);
        registrySingles.add(this.displayProvider);
        registrySingles.add(this.interactionImpressionFactory);
        registryCollections.add(this.monitorHolderFactory);
        registrySingles.add(this.extensionQueryFactory);
        this.registryBindings = new SetBinding(registrySingles, registryCollections);
        this.registryFactory = new RegistryFactory(this.registryBindings);
        this.mediaPageEventProvider = Memoizer.memoize(new PageEventFactory(this.mediaProvider, 3));
        // The pipeline set has the media page event provider as its one single and no collections.
        final List pipelineSingles = new ArrayList<>(1);
        final List pipelineCollections = Collections.emptyList();
        pipelineSingles.add(this.mediaPageEventProvider);
        this.pipelineBindings = new SetBinding(pipelineSingles, pipelineCollections);
        // The pipeline provider is resolved by both bundle builders and by buildController.
        this.pipelineProvider = Memoizer.memoize(new PipelineFactory(this.registryFactory, this.pipelineBindings, CommonBindings.executor,
                componentModule.executor));
        this.resolverViewProvider = Memoizer.memoize(new ViewFactory(this.resolverProvider, CommonBindings.executor, this.stateLinkProvider, 0));
        this.monitorNodeFactory = new NodeFactory(this.monitorProvider, 5);
        // The link set has no singles. Its three collections are the shared linkSources,
        // resolverView and monitorNode.
        final List linkSingles = Collections.emptyList();
        final List linkCollections = new ArrayList<>(3);
        linkCollections.add(sharedModule.linkSources);
        linkCollections.add(this.resolverViewProvider);
        linkCollections.add(this.monitorNodeFactory);
        this.linkBindings = new SetBinding(linkSingles, linkCollections);
        this.linkProvider = Memoizer.memoize(new LinkFactory(sharedModule.context, this.linkBindings, this.stateFactory, 1));
        // guardProvider must precede contextConfigProvider, which wraps it, and
        // pageRepositoryProvider, which receives both.
        this.guardProvider = Memoizer.memoize(new GuardFactory(sharedModule.context, componentModule.taskRunner, this.stateFactory));
        this.contextConfigProvider = Memoizer.memoize(new ConfigFactory(sharedModule.context, this.guardProvider));
        this.hostConfigFactory = new ConfigFactory(depsHolder, componentModule.clock);
        final List pageSourceSingles = new ArrayList<>(1);
        final List pageSourceCollections = new ArrayList<>(1);
        pageSourceCollections.add(sharedModule.pageSources);
        pageSourceSingles.add(this.hostConfigFactory);
        this.pageSourceBindings = new SetBinding(pageSourceSingles, pageSourceCollections);
        this.pageSourceProvider = Memoizer.memoize(new PageEventFactory((Object) this.pageSourceBindings, 4));
        // The page repository reads eleven providers built above: event hub, quota tracker,
        // emitter hub, link, resolver, context config, guard, page source, notice center, asset
        // and activity binding. This is why it sits near the end of the constructor.
        this.pageRepositoryProvider = Memoizer.memoize(new PageRepositoryFactory(this.eventHubProvider, this.quotaTrackerProvider,
                sharedModule.pageSettings, this.emitterHubProvider, sharedModule.eventMapper, componentModule.clock,
                this.linkProvider, this.resolverProvider, this.contextConfigProvider, this.guardProvider,
                componentModule.serviceRegistry, this.pageSourceProvider, componentModule.analytics,
                componentModule.uploader, componentModule.sessionStore, this.noticeCenterProvider,
                this.assetProvider, this.activityBindingProvider));
        // The sync chain has two branches. One runs from sessionTokenProvider through
        // sessionLinkProvider to sessionHandleFactory, which becomes a collection. The other runs
        // from extensionProvider to extensionEmitterFactory, which becomes a single. Both feed the
        // sync set, then syncQueueProvider, and finally syncRepositoryProvider alongside
        // emitterHubProvider.
        this.sessionLinkProvider = Memoizer.memoize(new StateLinkFactory((Object) this.sessionTokenProvider, 7));
        this.sessionHandleFactory = new HandleFactory((Object) this.sessionLinkProvider, 4);
        this.extensionEmitterFactory = new EmitterFactory(this.extensionProvider, 3);
        final List syncSingles = new ArrayList<>(1);
        final List syncCollections = new ArrayList<>(1);
        syncCollections.add(this.sessionHandleFactory);
        syncSingles.add(this.extensionEmitterFactory);
        this.syncBindings = new SetBinding(syncSingles, syncCollections);
        this.syncQueueProvider = Memoizer.memoize(new QueueFactory(this.syncBindings, 6));
        this.syncRepositoryProvider = Memoizer.memoize(new UnionFactory(this.emitterHubProvider,
                this.syncQueueProvider, 2));
    }

    /**
     * Resolves ten objects, nine from this component's providers and the event mapper from
     * sharedModule. It passes them to StateBundle in the same order they are resolved.
     */
    @Override
    public final StateBundle buildStateBundle() {
        final EventHub eventHub = (EventHub) this.eventHubProvider.get();
        final NoticeCenter noticeCenter = (NoticeCenter) this.noticeCenterProvider.get();
        final TokenStore tokenStore = (TokenStore) this.tokenStoreProvider.get();
        final QuotaTracker quotaTracker = (QuotaTracker) this.quotaTrackerProvider.get();
        final ImpressionTracker impressionTracker = (ImpressionTracker) this.impressionTrackerProvider.get();
        final EventMapper eventMapper = (EventMapper) this.sharedModule.eventMapper.get();
        final EmitterHub emitterHub = (EmitterHub) this.emitterHubProvider.get();
        final Tracker tracker = (Tracker) this.trackerProvider.get();
        final QueueHub queueHub = (QueueHub) this.queueHubProvider.get();
        final Pipeline pipeline = (Pipeline) this.pipelineProvider.get();
        return new StateBundle(eventHub, noticeCenter, tokenStore, quotaTracker, impressionTracker, eventMapper, emitterHub,
                tracker, queueHub, pipeline);
    }

    /**
     * Resolves the same ten objects in the same order as buildStateBundle, differing only in the
     * bundle type. A change to one list probably belongs in both.
     */
    @Override
    public final SnapshotBundle buildSnapshotBundle() {
        final EventHub eventHub = (EventHub) this.eventHubProvider.get();
        final NoticeCenter noticeCenter = (NoticeCenter) this.noticeCenterProvider.get();
        final TokenStore tokenStore = (TokenStore) this.tokenStoreProvider.get();
        final QuotaTracker quotaTracker = (QuotaTracker) this.quotaTrackerProvider.get();
        final ImpressionTracker impressionTracker = (ImpressionTracker) this.impressionTrackerProvider.get();
        final EventMapper eventMapper = (EventMapper) this.sharedModule.eventMapper.get();
        final EmitterHub emitterHub = (EmitterHub) this.emitterHubProvider.get();
        final Tracker tracker = (Tracker) this.trackerProvider.get();
        final QueueHub queueHub = (QueueHub) this.queueHubProvider.get();
        final Pipeline pipeline = (Pipeline) this.pipelineProvider.get();
        return new SnapshotBundle(eventHub, noticeCenter, tokenStore, quotaTracker, impressionTracker, eventMapper, emitterHub,
                tracker, queueHub, pipeline);
    }

    /**
     * Builds in two stages. First a ControllerCore from launch and display info, session token,
     * impression tracker, feature config, an EventContext, screen state, a handler set and the
     * gate hub. Then the Controller itself, which wraps that core with context, host info, runtime
     * level, a session binder, handler options, a handler registry, the pipeline and a policy.
     */
    @Override
    public final Controller buildController() {
        final LaunchInfo launchInfo = (LaunchInfo) this.argsHolder.launchInfo;
        // launchInfo and displayInfo come straight from argsHolder and each goes through
        // NullCheck.verify. Both are read again later, for the event context and the session
        // binder, and each re-read is checked separately.
        NullCheck.verify(launchInfo);
        final DisplayInfo displayInfo = (DisplayInfo) this.argsHolder.displayInfo;
        NullCheck.verify(displayInfo);
        final SessionToken sessionToken = (SessionToken) this.sessionTokenProvider.get();
        final ImpressionTracker impressionTracker = (ImpressionTracker) this.impressionTrackerProvider.get();
        final FeatureConfig featureConfig = this.sharedModule.settings.featureConfig;
        final DisplayInfo eventDisplayInfo = (DisplayInfo) this.argsHolder.displayInfo;
        NullCheck.verify(eventDisplayInfo);
        final String label = (String) this.argsHolder.label;
        // Identity and the client label are resolved from sharedModule providers at call time, and
        // argsHolder.details() is called fresh, so the context reflects values current when
        // buildController runs.
        final EventContext eventContext = new EventContext(eventDisplayInfo, label, (Identity) this.sharedModule.identity
                .get(), this.argsHolder.details(), (String) this.sharedModule.clientLabel
                .get());
        final ScreenState screenState = (ScreenState) this.screenStateProvider.get();
        final int baseCapacity = FrozenSet.baseCapacity;
        // The handler set merges the shared extra handlers with one NetworkHandler. That handler
        // is built from the network state resolved now and EnvDefaults.instance, which is checked
        // first.
        final SetCollector handlers = new SetCollector(2);
        handlers.addAll(this.sharedModule.settings.extraHandlers);
        final NetworkState networkState = (NetworkState) this.sharedModule.networkState.get();
        final EnvValue envValue = EnvDefaults.instance;
        NullCheck.verify(envValue);
        handlers.add(new NetworkHandler(networkState, envValue));
        final HandlerSet handlerSet = new HandlerSet(handlers.build());
        final GateHub gateHub = (GateHub) this.gateHubProvider.get();
        final ControllerCore core = new ControllerCore(launchInfo, displayInfo, sessionToken, impressionTracker,
                featureConfig, eventContext, screenState, handlerSet, gateHub);
        final Context context = (Context) this.sharedModule.context.get();
        final HostInfo hostInfo = this.depsHolder.hostInfo;
        final int level = this.runtime.level;
        final SessionStore sessionStore = (SessionStore) this.componentModule.sessionStore.get();
        final LaunchInfo binderLaunchInfo = (LaunchInfo) this.argsHolder.launchInfo;
        NullCheck.verify(binderLaunchInfo);
        final SessionBinder sessionBinder = new SessionBinder(sessionStore, binderLaunchInfo);
        final HandlerOptions handlerOptions = this.depsHolder.handlerOptions;
        // The registry merges the handlers DepsHolder derives from the resolved Monitor, which are
        // checked before being added, with one handler each from DepsHolder's static
        // notifierHandler and extensionHandler.
        final SetCollector registryHandlers = new SetCollector(3);
        final Set monitorHandlers = this.depsHolder.monitorHandlers((Monitor) this.monitorProvider.get());
        NullCheck.verify(monitorHandlers);
        registryHandlers.addAll(monitorHandlers);
        registryHandlers.add(DepsHolder.notifierHandler((Notifier) this.notifierProvider.get()));
        registryHandlers.add(DepsHolder.extensionHandler((Extension) this.extensionProvider.get()));
        final HandlerRegistry handlerRegistry = new HandlerRegistry(registryHandlers.build());
        final Pipeline pipeline = (Pipeline) this.pipelineProvider.get();
        // The policy comes from preferences resolved at call time, not from a value captured in
        // the constructor.
        final Policy policy = ((Preferences) this.componentModule.preferences.get()).policy;
        return new Controller(core, context, hostInfo, level, sessionBinder, handlerOptions, handlerRegistry, pipeline,
                policy);
    }

    /**
     * Resolves the union of the emitter hub and the sync queue built at the end of the
     * constructor.
     */
    @Override
    public final SyncRepository getSyncRepository() {
        return (SyncRepository) this.syncRepositoryProvider.get();
    }

    @Override
    public final PageRepository getPageRepository() {
        return (PageRepository) this.pageRepositoryProvider.get();
    }

    /**
     * This is the same provider that JobFactory received, so callers and jobs resolve through one
     * object.
     */
    @Override
    public final CacheManager getCacheManager() {
        return (CacheManager) this.cacheManagerProvider.get();
    }

    /**
     * This is the same token store provider that both bundle builders and MonitorFactory use.
     */
    @Override
    public final TokenStore getTokenStore() {
        return (TokenStore) this.tokenStoreProvider.get();
    }

    /**
     * This is the same provider buildController resolves and sessionLinkProvider wraps.
     */
    @Override
    public final SessionToken getSessionToken() {
        return (SessionToken) this.sessionTokenProvider.get();
    }
}
