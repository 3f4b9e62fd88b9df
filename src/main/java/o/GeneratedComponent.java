/*
 * ComponentImpl builds the app's object graph from a ContextModule. Each shared object is made on
 * its first request inside a synchronized getter and cached in a field, while the other getters
 * build a new object on every call. ActivityImpl reuses that graph to fill the injected fields of
 * MainActivity and FingerScanActivity and to tell HiltViewModelFactory which view models exist.
 * ViewModelBuilder and ViewModelImpl then wrap a provider map in which each view model is built
 * only when asked for. Its dependencies come from the same getters, so shared objects stay single
 * across activities and view models.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.ApiRepository;
import app.FingerScanActivityInjector;
import app.MainActivityInjector;
import app.RemoteSource;
import common.ActivationManager;
import common.AppSettings;
import common.NavigationCoordinator;
import common.AppRepository;
import common.NavigationManager;
import common.PreferencesHolder;
import common.SettingsRepository;
import common.GetProfileImageUseCase;
import common.SupportLauncher;
import common.ZendeskUseCase;
import common.UiEvents;
import core.AuthFlowManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import sa.gov.selteza.myid.MainActivity;
import sa.gov.selteza.myid.viewmodels.activationViewModels.LoginViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.OtpViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinConfirmationViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.DeviceAuthViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.DisclaimerViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.IndexViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.RandomsViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.SpOtpViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.BleViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel;
import common.PushConfig;

/**
 * The app's dependency components, as Hilt would generate them: the singletons built from the
 * application context of the ContextModule and the network module (BouncyCastlePlatformCompanion), the
 * component of each activity, which injects MainActivity and is the entry point HiltViewModelFactory
 * reads, and the view-model component, which holds the providers of the view models.
 */
public final class GeneratedComponent {
    /**
     * No instances are made; only the nested classes are used.
     */
    private GeneratedComponent() {
    }

    public static final class Builder {
        ContextModule contextModule;

        private Builder() {
        }

        /**
         * The byte argument is ignored; this only forwards to the private constructor.
         */
        Builder(byte b) {
            this();
        }
    }

    /**
     * One per application: its getters form the graph, and the activity and view-model components
     * below only call into it.
     */
    public static final class ComponentImpl implements Finger, dagger.hilt.internal.GeneratedComponent {
        private final ContextModule contextModule;
        /**
         * Each field caches one shared object; null means that object has not been asked for yet.
         */
        private SettingsRepository settingsRepository;
        private PreferencesHolder preferencesHolder;
        private NavigationManager navigationManager;
        private PinRepository pinRepository;
        private Retrofit retrofit;
        private ApiService apiService;
        private ErrorReporter errorReporter;
        private ApiRepository apiRepository;
        private SessionData sessionData;
        private EventHub eventHub;
        private LoginCoordinator loginCoordinator;
        private SessionSettings sessionSettings;
        private PrinterUtils printerUtils;
        private FingerprintSender fingerprintSender;
        private ActivationManager activationManager;
        private SessionHolder sessionHolder;
        private DialogService dialogService;
        private AppRepository appRepository;
        private AuthFlowManager authFlowManager;
        private SessionManager sessionManager;

        private ComponentImpl(ContextModule contextModule) {
            this.contextModule = contextModule;
        }

        /**
         * The byte argument is ignored; this only forwards to the private constructor with the
         * same module.
         */
        ComponentImpl(ContextModule contextModule, byte b) {
            this(contextModule);
        }

        /**
         * The Activity argument is not read. Every call gives a new ActivityImpl over this same
         * graph, so all activities share its singletons.
         */
        public ActivityImpl activityComponent(Activity activity) {
            return new ActivityImpl(this);
        }

        Context context() {
            return contextModule.context;
        }

        /**
         * Lazy singleton: the check and the assignment run under this component's lock, so racing
         * threads cannot build two. All these getters share that one lock, and a getter that calls
         * another re-enters it, which Java's monitors allow.
         */
        synchronized SettingsRepository settingsRepository() {
            if (settingsRepository == null) {
                settingsRepository = new SettingsRepository(context());
            }
            return settingsRepository;
        }

        /**
         * Needs settingsRepository, which is built first if it does not exist yet.
         */
        synchronized PreferencesHolder preferencesHolder() {
            if (preferencesHolder == null) {
                preferencesHolder = new PreferencesHolder(settingsRepository());
            }
            return preferencesHolder;
        }

        synchronized NavigationManager navigationManager() {
            if (navigationManager == null) {
                navigationManager = new NavigationManager();
            }
            return navigationManager;
        }

        synchronized PinRepository pinRepository() {
            if (pinRepository == null) {
                pinRepository = new PinRepository();
            }
            return pinRepository;
        }

        synchronized Retrofit retrofit() {
            if (retrofit == null) {
                BouncyCastlePlatformCompanion module = BouncyCastlePlatformCompanion.INSTANCE;
                // The HTTP client's interceptor gets the shared settingsRepository. The one
                // Retrofit built from that client backs apiService, errorReporter and every
                // RemoteSource below.
                OkHttpClient client = module.createHttpClient(module.createInterceptor(settingsRepository()));
                retrofit = module.createRetrofit(client);
            }
            return retrofit;
        }

        synchronized ApiService apiService() {
            if (apiService == null) {
                // Built from the shared Retrofit and cached, so later calls skip createService.
                apiService = BouncyCastlePlatformCompanion.INSTANCE.createService(retrofit());
            }
            return apiService;
        }

        synchronized ErrorReporter errorReporter() {
            if (errorReporter == null) {
                // Building the reporter pulls in a fresh DeviceInfoProvider and Throttle, a
                // SessionStore from Retrofit, and the shared sessionHolder, which in turn creates
                // sessionManager if needed.
                errorReporter = new ErrorReporter(deviceInfoProvider(), sessionHolder(), new Throttle(),
                        retrofit().create(SessionStore.class));
            }
            return errorReporter;
        }

        synchronized ApiRepository apiRepository() {
            if (apiRepository == null) {
                // First use chains down: retrofit, errorReporter, sessionHolder and sessionManager
                // are made if they do not exist yet.
                apiRepository = new ApiRepository(context(), retrofit().create(RemoteSource.class), errorReporter());
            }
            return apiRepository;
        }

        synchronized SessionData sessionData() {
            if (sessionData == null) {
                sessionData = new SessionData();
            }
            return sessionData;
        }

        synchronized EventHub eventHub() {
            if (eventHub == null) {
                eventHub = new EventHub();
            }
            return eventHub;
        }

        synchronized LoginCoordinator loginCoordinator() {
            if (loginCoordinator == null) {
                // activationManager, made here if needed, also pulls in pinRepository.
                // navigationManager and settingsRepository are the same instances the activities
                // receive.
                loginCoordinator = new LoginCoordinator(navigationManager(), settingsRepository(), activationManager(), sessionData());
            }
            return loginCoordinator;
        }

        LoginRepository loginRepository() {
            // Not cached: each call builds a new LoginRepository with a new RemoteSource from
            // Retrofit, sharing only apiRepository.
            return new LoginRepository(retrofit().create(RemoteSource.class), apiRepository());
        }

        synchronized SessionSettings sessionSettings() {
            if (sessionSettings == null) {
                sessionSettings = new SessionSettings();
            }
            return sessionSettings;
        }

        synchronized PrinterUtils printerUtils() {
            if (printerUtils == null) {
                printerUtils = new PrinterUtils();
            }
            return printerUtils;
        }

        synchronized FingerprintSender fingerprintSender() {
            if (fingerprintSender == null) {
                // The same instance reaches FingerScanActivity through the lazy handle set in
                // ActivityImpl.
                fingerprintSender = new FingerprintSender();
            }
            return fingerprintSender;
        }

        synchronized ActivationManager activationManager() {
            if (activationManager == null) {
                activationManager = new ActivationManager(context(), pinRepository(), navigationManager(), settingsRepository());
            }
            return activationManager;
        }

        synchronized SessionHolder sessionHolder() {
            if (sessionHolder == null) {
                // Wraps the shared sessionManager, so everything using the holder sees the same
                // session.
                sessionHolder = new SessionHolder(sessionManager());
            }
            return sessionHolder;
        }

        /** The transaction of the request being answered. */
        public synchronized DialogService dialogService() {
            if (dialogService == null) {
                // The cast holds because appRepository() only ever assigns an OfflinePresenter. If
                // that getter returned another AppRepository, this cast and the later ones would
                // throw ClassCastException.
                dialogService = new DialogService(navigationManager(), eventHub(), (OfflinePresenter) appRepository());
            }
            return dialogService;
        }

        /** The request being answered. */
        public synchronized AppRepository appRepository() {
            // The presenter is built once with its own new ClientService and DeviceInfoProvider,
            // plus the shared session, navigation and settings objects.
            if (appRepository == null) {
                // The orchestration is the app's repository of the request being answered.
                appRepository = new OfflinePresenter(sessionManager(), navigationManager(), clientService(), settingsRepository(),
                        deviceInfoProvider());
            }
            return appRepository;
        }

        /** The device's session with the server. */
        public synchronized SessionManager sessionManager() {
            if (sessionManager == null) {
                // Built straight from the application context; sessionHolder, and through it
                // errorReporter, depend on it.
                sessionManager = new SessionManager(context());
            }
            return sessionManager;
        }

        ClientService clientService() {
            // A new ClientService per call, so the presenter, each view model and each provider
            // call get their own, all over the shared apiRepository.
            return new ClientService(retrofit().create(RemoteSource.class), apiRepository());
        }

        RequestCaptureService requestCaptureService() {
            // Both capture services are built anew per call, but they share the one printerUtils.
            return new RequestCaptureService(retrofit().create(RemoteSource.class), apiRepository(), printerUtils());
        }

        ActivationCaptureService activationCaptureService() {
            return new ActivationCaptureService(retrofit().create(RemoteSource.class), apiRepository(), printerUtils());
        }

        FaceService faceService() {
            return new FaceService(retrofit().create(RemoteSource.class), apiRepository());
        }

        /** The device-info provider: a new one on each request, as the class-table binding builds it. */
        DeviceInfoProvider deviceInfoProvider() {
            return new DeviceInfoProvider(context());
        }

        /** The PIN challenge's side of the request being answered, and its alert. */
        public synchronized AuthFlowManager authFlowManager() {
            if (authFlowManager == null) {
                // Takes the shared dialogService and appRepository, so the PIN challenge works on
                // the same OfflinePresenter as the other steps.
                authFlowManager = new AuthFlowManager(dialogService(), appRepository());
            }
            return authFlowManager;
        }

        /** How each view model is made, with what this component holds; Hilt's view-model map. */
        Map<Class<?>, Provider<ViewModel>> viewModelProviders(SavedStateHandle handle) {
            // LinkedHashMap keeps the registration order. Each entry is a lambda, so no view model
            // or unshared dependency is made until Provider.get() runs, and each get() makes a new
            // view model.
            Map<Class<?>, Provider<ViewModel>> providers = new LinkedHashMap<>();
            providers.put(PinViewModel.class, () -> new PinViewModel(pinRepository(), navigationManager()));
            providers.put(FaqViewModel.class, () -> new FaqViewModel(navigationManager()));
            providers.put(LoginViewModel.class, () -> new LoginViewModel(sessionData(), loginRepository(), loginCoordinator(),
                    eventHub(), deviceInfoProvider(), this::errorReporter));
            providers.put(PinConfirmationViewModel.class, () -> new PinConfirmationViewModel(apiRepository(), deviceInfoProvider(),
                    activationManager(), new NavigationCoordinator(navigationManager()), new AppSettings(activationManager())));
            providers.put(OtpViewModel.class, () -> new OtpViewModel(deviceInfoProvider(), apiRepository(), activationManager(),
                    new AppSettings(activationManager()), navigationManager()));
            providers.put(DisclaimerViewModel.class, () -> new DisclaimerViewModel(sessionHolder(), deviceInfoProvider(),
                    navigationManager(), this::clientService, this::clientService, this::dialogService, this::dialogService));
            providers.put(AuthSuccessViewModel.class, () -> new AuthSuccessViewModel(appRepository(), navigationManager(),
                    this::errorReporter));
            providers.put(SpOtpViewModel.class, () -> new SpOtpViewModel(appRepository(), navigationManager(), settingsRepository()));
            // Each SettingsViewModel receives new AppPreferences and new use cases, plus a lambda
            // that makes a new SupportLauncher on every call.
            providers.put(SettingsViewModel.class, () -> new SettingsViewModel(new AppPreferences(context()), new ZendeskUseCase(),
                    deviceInfoProvider(), () -> new SupportLauncher(context()),
                    new GetProfileImageUseCase(apiRepository(), deviceInfoProvider()), settingsRepository(), (OfflinePresenter) appRepository()));
            providers.put(IndexViewModel.class, () -> new IndexViewModel(new UiEvents(navigationManager(), appRepository(),
                    activationManager()), apiRepository(), this::settingsRepository, deviceInfoProvider()));
            providers.put(FingerprintScanViewModel.class, () -> new FingerprintScanViewModel(sessionHolder(), this::activationManager,
                    this::dialogService, navigationManager(), this::errorReporter, this::requestCaptureService,
                    this::activationCaptureService, this::deviceInfoProvider));
            providers.put(FaceAuthViewModel.class, () -> new FaceAuthViewModel(sessionHolder(), activationManager(), dialogService(),
                    faceService(), deviceInfoProvider()));
            // NFCViewModel and BleViewModel each get their own NfcSessionStore, both over the
            // shared activationManager.
            providers.put(NFCViewModel.class, () -> new NFCViewModel(new NfcSessionStore(activationManager()), apiRepository(),
                    this::errorReporter, this::deviceInfoProvider));
            providers.put(BleViewModel.class, () -> new BleViewModel(new NfcSessionStore(activationManager()), apiRepository(), context()));
            providers.put(RandomsViewModel.class, () -> new RandomsViewModel(dialogService(), deviceInfoProvider(), navigationManager(),
                    clientService(), sessionHolder()));
            providers.put(PinChallengeViewModel.class, () -> new PinChallengeViewModel(authFlowManager(), deviceInfoProvider(),
                    clientService(), navigationManager(), sessionHolder()));
            providers.put(QuestionViewModel.class, () -> new QuestionViewModel(sessionHolder(), deviceInfoProvider(), clientService(),
                    dialogService()));
            providers.put(DeviceAuthViewModel.class, () -> new DeviceAuthViewModel(navigationManager(), apiRepository(),
                    new UiMessenger(appRepository(), activationManager(), navigationManager())));
            // RequestViewModel holds the same OfflinePresenter object that DialogService wraps.
            providers.put(RequestViewModel.class, () -> new RequestViewModel((OfflinePresenter) appRepository(), apiRepository(),
                    settingsRepository(), new PushConfig(), this::errorReporter, sessionManager(), deviceInfoProvider(), context()));
            return providers;
        }
    }

    /** An activity's component: it injects MainActivity and gives HiltViewModelFactory its view models. */
    public static final class ActivityImpl implements MainActivityInjector, FingerScanActivityInjector,
            dagger.hilt.internal.GeneratedComponent,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        private final ComponentImpl application;

        ActivityImpl(ComponentImpl application) {
            this.application = application;
        }

        /**
         * Fills MainActivity's fields with the shared objects; this must run before the activity
         * reads them.
         */
        @Override
        public void inject(MainActivity activity) {
            activity.preferencesHolder = application.preferencesHolder();
            activity.navigationManager = application.navigationManager();
            activity.settingsRepository = application.settingsRepository();
        }

        /**
         * printerUtils and fingerprintSender are passed as method references, so they are built
         * when the activity first asks. languagePreferences is the same settingsRepository, and
         * injectedObject is the application context.
         */
        @Override
        public void inject(FingerScanActivity activity) {
            activity.sessionSettings = application.sessionSettings();
            activity.languagePreferences = application.settingsRepository();
            activity.lazyPrinterUtils = application::printerUtils;
            activity.lazyFingerprintSender = application::fingerprintSender;
            activity.injectedObject = application.context();
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Builds a whole provider map with a null handle only to read its keys. No view model
            // is made, because the providers are lambdas, and every key maps to true. A view model
            // added to viewModelProviders is therefore listed here too.
            Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
            for (Class<?> type : application.viewModelProviders(null).keySet()) {
                keys.put(type, true);
            }
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder per request, over the same application graph.
            return new ViewModelBuilder(application);
        }
    }

    static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final ComponentImpl application;
        /**
         * Stays null unless savedStateHandle is called before build.
         */
        private SavedStateHandle handle;

        ViewModelBuilder(ComponentImpl application) {
            this.application = application;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is not kept; returning this keeps the builder chain going.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build makes a new provider map for the given handle, while the getters it calls
            // still return the cached shared objects.
            return new ViewModelImpl(application.viewModelProviders(handle));
        }
    }

    /** The component of one view model: the providers, for the route's saved state. */
    static final class ViewModelImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Map<Class<?>, Provider<ViewModel>> providers;

        ViewModelImpl(Map<Class<?>, Provider<ViewModel>> providers) {
            this.providers = providers;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return providers;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted factories are offered; Collections.emptyMap is immutable.
            return Collections.emptyMap();
        }
    }
}
