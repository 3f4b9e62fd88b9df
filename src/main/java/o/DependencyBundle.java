/*
 * Holds sixteen instance sources and builds a new ComponentHost from them on every get call.
 * Fifteen sources are resolved with get() at build time. The session config source is instead
 * handed to AnyClientCallBack.toLazy rather than being resolved there. The constructor only stores
 * the sources, so nothing is queried until get runs.
 */
package o;

/**
 * Each get produces a new host, but whether its dependencies are new or shared depends on what
 * each source returns.
 */
public final class DependencyBundle implements DependencyFactory
{
    /**
     * Each field maps to one ComponentHost constructor argument, and they keep the same order as
     * that constructor.
     */
    private final InstanceSource<LayoutAction> layoutActionProvider;
    private final InstanceSource<HostBridge> hostBridgeProvider;
    private final InstanceSource<ExecutorSetup> factoryProvider;
    private final InstanceSource<BatchSource<PageSize.Item>> batchSourceProvider;
    private final InstanceSource<PipelineStage> stageProvider;
    private final InstanceSource<ImageSink> sinkProvider;
    private final InstanceSource<SessionConfig> sessionConfigProvider;
    private final InstanceSource<InspectorInfo> infoProvider;
    private final InstanceSource<AutoSelectOption> enabledProvider;
    private final InstanceSource<GraphNode> graphNodeProvider;
    private final InstanceSource<Mapper<BelowInput, MappedResult>> animationsProvider;
    private final InstanceSource<ViewStructureCompat> compatProvider;
    private final InstanceSource<CallRegistry.Entry> callEntryProvider;
    private final InstanceSource<ResultChannel> resultChannelProvider;
    private final InstanceSource<OvalRenderer> ovalProvider;
    private final InstanceSource<LayoutCallback> layoutCallbackProvider;
    
    /**
     * The constructor stores the sources without checking them, so a null source only shows up as
     * a NullPointerException when get dereferences it.
     */
    public DependencyBundle(final InstanceSource<LayoutAction> layoutActionProvider, final InstanceSource<HostBridge> hostBridgeProvider, final InstanceSource<ExecutorSetup> factoryProvider, final InstanceSource<BatchSource<PageSize.Item>> batchSourceProvider, final InstanceSource<PipelineStage> stageProvider, final InstanceSource<ImageSink> sinkProvider, final InstanceSource<SessionConfig> sessionConfigProvider, final InstanceSource<InspectorInfo> infoProvider, final InstanceSource<AutoSelectOption> enabledProvider, final InstanceSource<GraphNode> graphNodeProvider, final InstanceSource<Mapper<BelowInput, MappedResult>> animationsProvider, final InstanceSource<ViewStructureCompat> compatProvider, final InstanceSource<CallRegistry.Entry> callEntryProvider, final InstanceSource<ResultChannel> resultChannelProvider, final InstanceSource<OvalRenderer> ovalProvider, final InstanceSource<LayoutCallback> layoutCallbackProvider) {
        this.layoutActionProvider = layoutActionProvider;
        this.hostBridgeProvider = hostBridgeProvider;
        this.factoryProvider = factoryProvider;
        this.batchSourceProvider = batchSourceProvider;
        this.stageProvider = stageProvider;
        this.sinkProvider = sinkProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.infoProvider = infoProvider;
        this.enabledProvider = enabledProvider;
        this.graphNodeProvider = graphNodeProvider;
        this.animationsProvider = animationsProvider;
        this.compatProvider = compatProvider;
        this.callEntryProvider = callEntryProvider;
        this.resultChannelProvider = resultChannelProvider;
        this.ovalProvider = ovalProvider;
        this.layoutCallbackProvider = layoutCallbackProvider;
    }
    
    /**
     * Java evaluates the arguments left to right, so the sources are queried in field order. If
     * one throws, the later sources are never queried and no host is returned.
     */
    @Override
    public final Object get() {
        // The session config argument is the only one passed as the source itself wrapped by
        // toLazy, not as a resolved instance; changing it to get() would resolve it at build time.
        return new ComponentHost(this.layoutActionProvider.get(), this.hostBridgeProvider.get(), this.factoryProvider.get(), this.batchSourceProvider.get(), this.stageProvider.get(), this.sinkProvider.get(), AnyClientCallBack.toLazy(this.sessionConfigProvider), this.infoProvider.get(), this.enabledProvider.get(), this.graphNodeProvider.get(), this.animationsProvider.get(), this.compatProvider.get(), this.callEntryProvider.get(), this.resultChannelProvider.get(), this.ovalProvider.get(), this.layoutCallbackProvider.get());
    }
}
