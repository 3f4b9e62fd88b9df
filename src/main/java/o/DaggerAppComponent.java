/*
 * Builds a dependency graph in two layers: an application layer made from a Context, and a
 * per-device session layer made from a device address string. The application Builder stores the
 * Context, and build hands it to AppComponentImpl. That constructor creates every application
 * provider in dependency order and exposes a DeviceManager through deviceManager. A provider
 * inside that graph makes a fresh DeviceSessionComponentBuilder on each request. Once its address
 * is set, build yields a DeviceSessionComponentImpl, which reuses four package-private providers
 * of the application layer, adds its own address, device and session providers, and hands out the
 * DeviceSession through session.
 */
package o;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;

import java.util.concurrent.ExecutorService;

// Wires the application-wide dependency graph and the per-device session graph.
public final class DaggerAppComponent {
    /**
     * Collects the one required input, the Context, before build; build must come after context,
     * since until then the field is null.
     */
    public static final class Builder implements AppComponent.Builder {
        private Context context;

        private Builder() {}

        /**
         * The byte argument is ignored; it only tells this public constructor apart from the
         * private no-argument one it delegates to.
         */
        public Builder(byte b) {
            this();
        }

        @Override
        public final AppComponent build() {
            // Checks that context was called before any wiring starts, passing Context.class to
            // BuilderChecks.requireSet along with the value.
            BuilderChecks.requireSet(context, Context.class);
            return new AppComponentImpl(context, (byte) 0);
        }

        @Override
        public final AppComponent.Builder context(Context appContext) {
            Context context = (Context) appContext;
            // A second call replaces the stored Context, so only the last one reaches build;
            // returning this lets calls chain, as in builder.context(ctx).build().
            this.context = appContext;
            return this;
        }
    }

    /**
     * Keeps every application provider as a field so that each one can be handed to the factories
     * built after it.
     */
    static final class AppComponentImpl implements AppComponent {
        /**
         * Self reference read by the anonymous builder provider through the captured local self,
         * which ties each DeviceSessionComponentBuilder to this same component.
         */
        final DaggerAppComponent.AppComponentImpl appComponentImpl = this;
        private final Context context;
        private ValueProvider<Context> contextProvider;
        private ValueProvider<ContentResolver> contentResolverProvider;
        private ValueProvider<LocationManager> locationManagerProvider;
        private ValueProvider<LocationStateChecker> locationStateCheckerProvider;
        private ValueProvider<LocalStore> localStoreProvider;
        private ValueProvider<Integer> integerValueProvider;
        private ValueProvider<Boolean> contextFlagProvider;
        private ValueProvider<String[][]> stringTableProvider;
        private ValueProvider<StatusRepository> statusRepositoryProvider;
        private ValueProvider<Boolean> sharedFlagProvider;
        private ValueProvider<StatusEvaluator> statusEvaluatorProvider;
        private ValueProvider<StatusMonitor> statusMonitorProvider;
        private ValueProvider<BluetoothManager> bluetoothManagerProvider;
        private ValueProvider<BluetoothAccess> bluetoothAccessProvider;
        /**
         * Read directly by DeviceSessionComponentImpl's constructor, together with
         * taskExecutorProvider, mainTaskSchedulerProvider and settingsRepositoryProvider, so any
         * change to these four fields reaches both layers.
         */
        ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider;
        private ValueProvider<ExecutorService> workerExecutorProvider;
        private ValueProvider<TaskScheduler> backgroundTaskSchedulerProvider;
        private ValueProvider<TaskRunner> taskRunnerProvider;
        ValueProvider<TaskExecutor> taskExecutorProvider;
        private ValueProvider<ContextInfo> contextInfoProvider;
        private ValueProvider<StatusReporter> statusReporterProvider;
        private ValueProvider<StatusNotifier> statusNotifierProvider;
        private ValueProvider<StateStream<Boolean>> enabledStateStreamProvider;
        private ValueProvider<AdapterMonitor> adapterMonitorProvider;
        private ValueProvider<EventHub> eventHubProvider;
        private ValueProvider<DeviceSessionComponent.Builder> sessionComponentBuilderProvider;
        private ValueProvider<SessionManager> sessionManagerProvider;
        private ValueProvider<RemoteClient> remoteClientProvider;
        private ValueProvider<RemoteApi> remoteApiProvider;
        private ValueProvider<RequestTimer> requestTimerProvider;
        private ValueProvider<DirectRequestHandler> directRequestHandlerProvider;
        private ValueProvider<RequestTracker> requestTrackerProvider;
        private ValueProvider<TrackedRequestHandler> trackedRequestHandlerProvider;
        private ValueProvider<TrackedFallbackHandler> trackedFallbackHandlerProvider;
        private ValueProvider<RequestDispatcher> requestDispatcherProvider;
        private ValueProvider<AdapterStatusSource> adapterStatusSourceProvider;
        private ValueProvider<SdkLevelProvider> sdkLevelProviderProvider;
        private ValueProvider<AdapterStatusTracker> adapterStatusTrackerProvider;
        private ValueProvider<SessionObserver> sessionObserverProvider;
        ValueProvider<TaskScheduler> mainTaskSchedulerProvider;
        private ValueProvider<ExecutorService> auxiliaryExecutorProvider;
        private ValueProvider<AppComponent.Threading> threadingProvider;
        private ValueProvider<ConnectionCoordinator> connectionCoordinatorProvider;
        private ValueProvider<String[][]> baseStringTableProvider;
        ValueProvider<SettingsRepository> settingsRepositoryProvider;
        private ValueProvider<DeviceManagerImpl> deviceManagerImplProvider;
        private ValueProvider<DeviceManager> deviceManagerProvider;

        /**
         * Used by Builder.build; the byte argument only tells this overload apart from the private
         * constructor.
         */
        AppComponentImpl(Context context, byte b) {
            this(context);
        }

        /**
         * Assigns providers strictly in dependency order, with each factory receiving providers
         * that earlier lines already set; moving a line above the one that assigns a provider it
         * uses would pass that field while it is still null, because fields start as null.
         */
        private AppComponentImpl(Context context) {
            this.context = context;
            // Root of the graph: every Android service factory below reaches the Context through
            // this one provider.
            contextProvider = InstanceProvider.of(context);
            contentResolverProvider = new ContentResolverFactory(contextProvider);
            locationManagerProvider = new LocationManagerFactory(contextProvider);
            locationStateCheckerProvider = new LocationStateCheckerFactory(contentResolverProvider,
                    locationManagerProvider);
            localStoreProvider = CachingProvider.of(new LocalStoreFactory(contextProvider));
            integerValueProvider = new IntegerValueFactory(contextProvider);
            contextFlagProvider = CachingProvider.of(new ContextFlagFactory(contextProvider));
            // The same static INSTANCE is read again before each later use (sharedFactory1 to
            // sharedFactory9), so all those factories get one shared object; the numbered locals
            // only hold that reference.
            SharedInstanceFactory sharedFactory = SharedInstanceFactory.InstanceHolder.INSTANCE;
            stringTableProvider = new StringTableFactory(sharedFactory, integerValueProvider, contextFlagProvider);
            statusRepositoryProvider = CachingProvider.of(new StatusRepositoryFactory(localStoreProvider,
                    stringTableProvider));
            SharedInstanceFactory sharedFactory1 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            sharedFlagProvider = new SharedFlagFactory(contextProvider, sharedFactory1);
            SharedInstanceFactory sharedFactory2 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            statusEvaluatorProvider = new StatusEvaluatorFactory(locationStateCheckerProvider,
                    statusRepositoryProvider, integerValueProvider, sharedFactory2, sharedFlagProvider);
            statusMonitorProvider = new StatusMonitorFactory(locationStateCheckerProvider, statusRepositoryProvider, sharedFlagProvider,
                    contextFlagProvider);
            bluetoothManagerProvider = new BluetoothManagerFactory(contextProvider);
            bluetoothAccessProvider = new BluetoothAccessFactory(bluetoothManagerProvider);
            AdapterSourceFactory adapterSourceFactory = AdapterSourceFactory.InstanceHolder.INSTANCE;
            // Built from AdapterSourceFactory rather than the Context; this field goes to the
            // adapter monitor, the three request handlers, the adapter status source, the
            // connection coordinator, the device manager bundle and every device session.
            this.bluetoothAdapterHolderProvider = new BluetoothAdapterHolderFactory(adapterSourceFactory);
            // workerExecutorProvider feeds both the background scheduler on the next line and
            // ThreadingFactory further down, so both reach their executor through the same
            // provider object.
            workerExecutorProvider = CachingProvider.of(WorkerExecutorFactory.InstanceHolder.INSTANCE);
            backgroundTaskSchedulerProvider = CachingProvider.of(new BackgroundTaskSchedulerFactory(workerExecutorProvider));
            taskRunnerProvider = new TaskRunnerFactory(backgroundTaskSchedulerProvider);
            // The device manager bundle and each session's ParamHolderFactory receive this wrapped
            // provider, not taskRunnerProvider itself.
            this.taskExecutorProvider = CachingProvider.of(taskRunnerProvider);
            contextInfoProvider = new ContextInfoFactory(contextProvider);
            SharedInstanceFactory sharedFactory3 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            ReportSettingsFactory reportSettingsFactory = ReportSettingsFactory.InstanceHolder.instance();
            statusReporterProvider = new StatusReporterFactory(sharedFactory3, reportSettingsFactory,
                    statusEvaluatorProvider, statusMonitorProvider);
            statusNotifierProvider = new StatusNotifierFactory(contextProvider, statusReporterProvider);
            SharedInstanceFactory sharedFactory4 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            enabledStateStreamProvider = new EnabledStateStreamFactory(sharedFactory4, statusNotifierProvider);
            // Copying the field into a local changes nothing, because the local points at the same
            // provider object; the numbered copies further down work the same way.
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider = this.bluetoothAdapterHolderProvider;
            TimeSourceFactory timeSourceFactory = TimeSourceFactory.InstanceHolder.INSTANCE;
            adapterMonitorProvider = new AdapterMonitorFactory(bluetoothAdapterHolderProvider,
                    (ValueProvider) contextInfoProvider, enabledStateStreamProvider,
                    statusReporterProvider, timeSourceFactory);
            eventHubProvider = CachingProvider.of(EventHubFactory.InstanceHolder.instance());
            DaggerAppComponent.AppComponentImpl self = this;
            // Each get builds a new DeviceSessionComponentBuilder, so every session starts with an
            // unset address; self is captured because this inside the anonymous class would name
            // the provider, not the component.
            sessionComponentBuilderProvider = new ValueProvider() {
                @Override
                public final Object get() {
                    return new DaggerAppComponent.DeviceSessionComponentBuilder(self.appComponentImpl, (byte) 0);
                }
            };
            // SessionManagerFactory receives the builder provider itself, together with the event
            // hub, so each builder it obtains comes from the anonymous provider above.
            sessionManagerProvider = CachingProvider.of(new SessionManagerFactory(eventHubProvider,
                    sessionComponentBuilderProvider));
            SharedInstanceFactory sharedFactory5 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            ClientConfigFactory clientConfigFactory = ClientConfigFactory.InstanceHolder.instance();
            ClientSettingsFactory clientSettingsFactory = ClientSettingsFactory.InstanceHolder.instance();
            // The remote client combines the shared factory with config and settings from their
            // holder instances; RemoteApiFactory below pairs it with a parser.
            remoteClientProvider = CachingProvider.of(new RemoteClientFactory(sharedFactory5, clientConfigFactory, clientSettingsFactory));
            ParserFactory parserFactory = ParserFactory.InstanceHolder.instance();
            remoteApiProvider = CachingProvider.of(new RemoteApiFactory(parserFactory, remoteClientProvider));
            TimeSourceFactory timeSourceFactory2 = TimeSourceFactory.InstanceHolder.INSTANCE;
            // This timer provider is shared by the direct, tracked and fallback handlers, and
            // requestTrackerProvider is shared by the tracked and fallback handlers and the
            // connection coordinator.
            requestTimerProvider = new RequestTimerFactory(timeSourceFactory2);
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider1 = this.bluetoothAdapterHolderProvider;
            directRequestHandlerProvider = new DirectRequestHandlerFactory(bluetoothAdapterHolderProvider1, remoteApiProvider,
                    requestTimerProvider);
            SharedInstanceFactory sharedFactory6 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            requestTrackerProvider = new RequestTrackerFactory(sharedFactory6);
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider2 = this.bluetoothAdapterHolderProvider;
            trackedRequestHandlerProvider = new TrackedRequestHandlerFactory(bluetoothAdapterHolderProvider2, remoteApiProvider, requestTimerProvider,
                    requestTrackerProvider);
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider3 = this.bluetoothAdapterHolderProvider;
            trackedFallbackHandlerProvider = new TrackedFallbackHandlerFactory(bluetoothAdapterHolderProvider3,
                    remoteApiProvider, requestTimerProvider, requestTrackerProvider);
            SharedInstanceFactory sharedFactory7 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            // The dispatcher is the only consumer of the three handler providers in this graph,
            // and it is passed on to the device manager bundle.
            requestDispatcherProvider = CachingProvider.of(new RequestDispatcherFactory(sharedFactory7, directRequestHandlerProvider,
                    trackedRequestHandlerProvider, trackedFallbackHandlerProvider));
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider4 = this.bluetoothAdapterHolderProvider;
            adapterStatusSourceProvider = new AdapterStatusSourceFactory(bluetoothAdapterHolderProvider4, statusReporterProvider);
            TimeSourceFactory timeSourceFactory3 = TimeSourceFactory.InstanceHolder.INSTANCE;
            // The SDK level provider takes the status source as input, and the tracker on the next
            // lines takes both, so the source must be assigned first.
            sdkLevelProviderProvider = new SdkLevelProviderFactory(adapterStatusSourceProvider, timeSourceFactory3);
            SharedInstanceFactory sharedFactory8 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            adapterStatusTrackerProvider = new AdapterStatusTrackerFactory(sharedFactory8, adapterStatusSourceProvider,
                    sdkLevelProviderProvider);
            sessionObserverProvider = new SessionObserverFactory(sessionManagerProvider);
            // Sessions pass this scheduler provider, with the task executor, to
            // ParamHolderFactory.
            this.mainTaskSchedulerProvider = CachingProvider.of(MainTaskSchedulerFactory.InstanceHolder.INSTANCE);
            auxiliaryExecutorProvider = CachingProvider.of(AuxiliaryExecutorFactory.InstanceHolder.INSTANCE);
            ValueProvider<TaskScheduler> mainTaskSchedulerProvider = this.mainTaskSchedulerProvider;
            threadingProvider = new ThreadingFactory(workerExecutorProvider,
                    mainTaskSchedulerProvider, auxiliaryExecutorProvider);
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider5 = this.bluetoothAdapterHolderProvider;
            connectionCoordinatorProvider = new ConnectionCoordinatorFactory(bluetoothAdapterHolderProvider5,
                    requestTrackerProvider, remoteApiProvider,
                    sessionObserverProvider);
            SharedInstanceFactory sharedFactory9 = SharedInstanceFactory.InstanceHolder.INSTANCE;
            // Unlike stringTableProvider, this table takes only the shared factory and
            // integerValueProvider, without contextFlagProvider; the settings repository built
            // from it shares localStoreProvider with the status repository.
            baseStringTableProvider = new BaseStringTableFactory(sharedFactory9, integerValueProvider);
            this.settingsRepositoryProvider = CachingProvider.of(new SettingsRepositoryFactory(localStoreProvider,
                    baseStringTableProvider));
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider6 = this.bluetoothAdapterHolderProvider;
            ValueProvider<TaskExecutor> taskExecutorProvider = this.taskExecutorProvider;
            ParserFactory parserFactory2 = ParserFactory.InstanceHolder.instance();
            ValueProvider<SettingsRepository> settingsRepositoryProvider = this.settingsRepositoryProvider;
            // DependencyBundle takes sixteen providers by position; three of them are cast to raw
            // ValueProvider, so the compiler does not check their element types against the
            // constructor, and their positions must be kept exactly.
            deviceManagerImplProvider = new DependencyBundle(bluetoothAccessProvider, bluetoothAdapterHolderProvider6, taskExecutorProvider,
                    (ValueProvider) contextInfoProvider, parserFactory2, statusReporterProvider,
                    adapterMonitorProvider, sessionManagerProvider, requestDispatcherProvider, adapterStatusTrackerProvider,
                    (ValueProvider) sessionObserverProvider, backgroundTaskSchedulerProvider, threadingProvider,
                    (ValueProvider) connectionCoordinatorProvider, statusRepositoryProvider,
                    settingsRepositoryProvider);
            // deviceManager reads through this wrapper rather than through
            // deviceManagerImplProvider directly.
            deviceManagerProvider = CachingProvider.of(deviceManagerImplProvider);
        }

        @Override
        public final DeviceManager deviceManager() {
            // The only method the application component exposes; the DeviceManager and everything
            // it depends on come through the provider chain set up in the constructor.
            return deviceManagerProvider.get();
        }
    }

    /**
     * Carries the application and session components for a connection; a new one is made on each
     * get of the session's connectionComponentFactoryProvider.
     */
    static final class ConnectionComponentFactory implements ConnectionComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final DeviceSessionComponentImpl sessionComponentImpl;

        /**
         * The byte argument only tells this overload apart from the private constructor it calls.
         */
        ConnectionComponentFactory(AppComponentImpl appComponent, DeviceSessionComponentImpl sessionComponent, byte b) {
            this(appComponent, sessionComponent);
        }

        private ConnectionComponentFactory(AppComponentImpl appComponent,
                DeviceSessionComponentImpl sessionComponent) {
            appComponentImpl = appComponent;
            sessionComponentImpl = sessionComponent;
        }
    }

    /**
     * Per-device builder; one is made on each get of sessionComponentBuilderProvider and is bound
     * to the application component passed in.
     */
    static final class DeviceSessionComponentBuilder implements DeviceSessionComponent.Builder {
        private String address;
        private final AppComponentImpl appComponentImpl;

        DeviceSessionComponentBuilder(AppComponentImpl appComponent, byte b) {
            this(appComponent);
        }

        private DeviceSessionComponentBuilder(AppComponentImpl appComponent) {
            appComponentImpl = appComponent;
        }

        @Override
        public final DeviceSessionComponent build() {
            // The address is required, so calling build before address hands null to
            // BuilderChecks.requireSet.
            BuilderChecks.requireSet(address, String.class);
            // Each build makes a new session component, so two builds from one builder give two
            // separate session graphs that share the application component.
            return new DeviceSessionComponentImpl(appComponentImpl, address, (byte) 0);
        }

        @Override
        public final DeviceSessionComponent.Builder address(String deviceAddress) {
            String value = (String) deviceAddress;
            // The last address set wins; it is kept as given, with no format check here.
            address = deviceAddress;
            return this;
        }
    }

    /**
     * Graph for one device address: its own providers cover the address, device, connection
     * factory, parameters, event channel, session, event handler and timer, and everything else is
     * reached through the application component.
     */
    static final class DeviceSessionComponentImpl implements DeviceSessionComponent {
        final DeviceSessionComponentImpl sessionComponentImpl = this;
        final AppComponentImpl appComponentImpl;
        private final String address;
        private ValueProvider<String> addressProvider;
        private ValueProvider<BluetoothDevice> bluetoothDeviceProvider;
        private ValueProvider<ConnectionComponent.Factory> connectionComponentFactoryProvider;
        private ValueProvider<ParamHolder> paramHolderProvider;
        private ValueProvider<EventChannel<SessionEvents.Event>> sessionEventChannelProvider;
        private ValueProvider sessionProvider;
        private ValueProvider<SessionEventHandler> sessionEventHandlerProvider;
        private ValueProvider<SessionTimer> sessionTimerProvider;

        DeviceSessionComponentImpl(AppComponentImpl appComponent, String deviceAddress, byte b) {
            this(appComponent, deviceAddress);
        }

        private DeviceSessionComponentImpl(AppComponentImpl appComponent, String deviceAddress) {
            appComponentImpl = appComponent;
            address = deviceAddress;
            // Exposes the address as a provider so that BluetoothDeviceFactory can combine it with
            // the application's adapter holder.
            addressProvider = InstanceProvider.of(deviceAddress);
            ValueProvider<BluetoothAdapterHolder> bluetoothAdapterHolderProvider = appComponent.bluetoothAdapterHolderProvider;
            bluetoothDeviceProvider = new BluetoothDeviceFactory(addressProvider, bluetoothAdapterHolderProvider);
            DeviceSessionComponentImpl self = this;
            // Each get creates a new ConnectionComponentFactory bound to this session and to the
            // application component; self is captured because this would name the anonymous
            // provider here.
            connectionComponentFactoryProvider = new ValueProvider() {
                @Override
                public final Object get() {
                    return new ConnectionComponentFactory(self.appComponentImpl,
                            self.sessionComponentImpl, (byte) 0);
                }
            };
            ValueProvider<TaskExecutor> taskExecutorProvider = appComponent.taskExecutorProvider;
            ValueProvider<TaskScheduler> mainTaskSchedulerProvider = appComponent.mainTaskSchedulerProvider;
            // ParamHolderFactory mixes the application's task executor and main scheduler with
            // this session's connection factory provider, so its inputs span both layers.
            this.paramHolderProvider = new ParamHolderFactory(taskExecutorProvider,
                    connectionComponentFactoryProvider, mainTaskSchedulerProvider);
            // The same event channel provider goes to DeviceSessionFactory and
            // SessionEventHandlerFactory, so both reach their channel through one provider object.
            sessionEventChannelProvider = CachingProvider.of(SessionEventChannelFactory.InstanceHolder.instance());
            ValueProvider<SettingsRepository> settingsRepositoryProvider = appComponent.settingsRepositoryProvider;
            // Stored in a raw ValueProvider field, so session must cast the result; the
            // paramHolderProvider argument is also passed as raw.
            sessionProvider = CachingProvider.of(new DeviceSessionFactory(bluetoothDeviceProvider,
                    (ValueProvider) this.paramHolderProvider,
                    sessionEventChannelProvider, settingsRepositoryProvider));
            sessionEventHandlerProvider = CachingProvider.of(new SessionEventHandlerFactory(sessionEventChannelProvider));
            TimeSourceFactory timeSourceFactory = TimeSourceFactory.InstanceHolder.INSTANCE;
            sessionTimerProvider = new SessionTimerFactory(timeSourceFactory);
        }

        @Override
        public final DeviceSession session() {
            // Because the field is raw, this cast is checked only at run time, and a provider
            // yielding any other type would throw ClassCastException here.
            return (DeviceSession) sessionProvider.get();
        }
    }
}
