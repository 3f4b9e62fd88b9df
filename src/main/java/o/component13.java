/*
 * Builds a dependency graph in four nested scopes, created top-down through builders. The
 * singleton scope holds nine numbered provider cases. A retained scope is created from the
 * singleton on request. An activity scope is created from the retained scope, and a view-model map
 * scope from the activity scope; the map scope constructs eighteen screen view models. Each child
 * scope keeps references to its parents and reads the singleton's provider fields when a value is
 * requested, so nothing is built until some get() runs. The activity scope also fills fields on
 * MainActivity, an InjectionTarget and a getSubType.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import sa.gov.selteza.myid.MainActivity;
import sa.gov.selteza.myid.viewmodels.activationViewModels.LoginViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.OtpViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinConfirmationViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinViewModel;
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.BleViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.DeviceAuthViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.DisclaimerViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.RandomsViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel;
import sa.gov.selteza.myid.viewmodels.authViewModels.SpOtpViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel;
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel;

/**
 * Holds no state of its own and only nests the scope classes; their byte-taking constructors are
 * package-visible entry points that delegate to private overloads and ignore the byte value.
 */
public final class component13 {

    /**
     * Carries a module reference that starts null; nothing in this class assigns it, and outside
     * code can only reach the byte-taking constructor.
     */
    public static final class SingletonBuilder {
        addConcreteTypeArrayInternal module;

        private SingletonBuilder() {
        }

        SingletonBuilder(byte b) {
            this();
        }
    }

    /**
     * Fluent builder for the view-model map scope: the two setters store an EmuiUtil and a
     * ComponentLifecycle and return this, then the build method creates a ViewModelMapImpl tied to
     * the same singleton and retained components this builder was given. Both collected fields
     * start null.
     */
    static final class ViewModelMapBuilder implements KeyedComposedModifierN {
        private ComponentLifecycle componentLifecycle;
        private EmuiUtil emuiUtil;
        private final SingletonImpl singletonImpl;
        private final ViewModelImpl viewModelImpl;

        private ViewModelMapBuilder(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2) {
            this.singletonImpl = singletonImpl2;
            this.viewModelImpl = viewModelImpl2;
        }

        ViewModelMapBuilder(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2, byte b) {
            this(singletonImpl2, viewModelImpl2);
        }

        /**
         * Hands each collected value, paired with its class, to addKeylineRange before
         * constructing. Every call returns a new ViewModelMapImpl with its own fresh set of
         * eighteen providers, sharing only the two parent components.
         */
        @Override
        public final id createTranslationAppearAnimator() {
            addKeylineRange.createTranslationAppearAnimator(this.emuiUtil, EmuiUtil.class);
            addKeylineRange.createTranslationAppearAnimator(this.componentLifecycle, ComponentLifecycle.class);
            return new ViewModelMapImpl(this.singletonImpl, this.viewModelImpl, this.emuiUtil, this.componentLifecycle);
        }

        @Override
        public final getCursorRect createTranslationAppearAnimator(EmuiUtil emuiUtil2) {
            this.emuiUtil = emuiUtil2;
            return this;
        }

        @Override
        public final getCursorRect componentLifecycle(ComponentLifecycle componentLifecycle2) {
            this.componentLifecycle = componentLifecycle2;
            return this;
        }
    }

    /**
     * Activity-level scope with no providers of its own. Every injected value is pulled from the
     * SingletonImpl fields at injection time, and the view-model key set and map builder are
     * rebuilt on each request.
     */
    static final class ActivityImpl extends component11.createTranslationAppearAnimator {
        private final ActivityImpl activityImpl = this;
        private final SingletonImpl singletonImpl;
        private final ViewModelImpl viewModelImpl;

        @Override
        public final void getKeyMap(getSubType getsubtype) {
            // The cast to addConstraints relies on the value produced by case 4, a
            // getSecondaryContainer, being an addConstraints, since constraintsProvider wraps
            // secondaryProvider.
            getsubtype.constraints = (addConstraints) SingletonImpl.constraintsProvider(this.singletonImpl).get();
            getsubtype.sharedService = (SharedService) SingletonImpl.sharedServiceProvider(this.singletonImpl).get();
        }

        @Override
        public final void createTranslationAppearAnimator(InjectionTarget target) {
            // getKeyMap and constraints are resolved now through wrapped providers (cases 0 and
            // 4), while the next two fields get dagger.Lazy wrappers, so cases 2 and 6 run only
            // when the target first asks for them.
            target.getKeyMap = (MaterialTimePickerBuilder) SingletonImpl.builderProvider(this.singletonImpl).get();
            target.showWhenLockedLazy = getPagesCount.createTranslationAppearAnimator(SingletonImpl.lockedProvider(this.singletonImpl));
            target.fastDistinctBy = getPagesCount.createTranslationAppearAnimator(SingletonImpl.offlineProvider(this.singletonImpl));
            target.constraints = (addConstraints) SingletonImpl.constraintsProvider(this.singletonImpl).get();
            // appContextProvider is a bare SwitchingProvider, so this get runs case 1 and
            // constructs a new context-backed object for every injection.
            target.setMaxEms = SingletonImpl.appContextProvider(this.singletonImpl).get();
        }

        private ActivityImpl(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2, byte b) {
            this.singletonImpl = singletonImpl2;
            this.viewModelImpl = viewModelImpl2;
        }

        /**
         * The byte argument only selects the private overload; its value is ignored.
         */
        ActivityImpl(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2) {
            this(singletonImpl2, viewModelImpl2, (byte) 0);
        }

        @Override
        public final Set<String> createTranslationAppearAnimator() {
            return new KeySetBuilder(18).getKeyMap(ColorModelCompanion.createTranslationAppearAnimator()).getKeyMap(isFinal.createTranslationAppearAnimator()).getKeyMap(interceptContinuation.fastDistinctBy()).getKeyMap(setLogoDescription.fastDistinctBy()).getKeyMap(serializeIterableToBundle.key()).getKeyMap(FingerprintScanViewModelKey.getKeyMap()).getKeyMap(createPlaceholderFadeTransition.createTranslationAppearAnimator()).getKeyMap(setTopEdge.fastDistinctBy()).getKeyMap(NfcViewModelKey.getKeyMap()).getKeyMap(OtpViewModelKey.key()).getKeyMap(hasSelection.key()).getKeyMap(ConnectorCompanion.fastDistinctBy()).getKeyMap(FontWeight.fastDistinctBy()).getKeyMap(QuestionViewModelKey.fastDistinctBy()).getKeyMap(RandomsViewModelKey.createTranslationAppearAnimator()).getKeyMap(WebSocket.getKeyMap()).getKeyMap(checkHuaweiMobileServicesForUpdate.key()).getKeyMap(setAccessibilityDelegate.key()).createTranslationAppearAnimator();
        }

        @Override
        public final EncodedPayload.InternalFactory getKeyMap() {
            return TextFieldSelectionDelegateKt.fastDistinctBy(createTranslationAppearAnimator(), new ViewModelMapBuilder(this.singletonImpl, this.viewModelImpl, (byte) 0));
        }

        @Override
        public final getCursorRect viewModelMapBuilder() {
            return new ViewModelMapBuilder(this.singletonImpl, this.viewModelImpl, (byte) 0);
        }

        @Override
        public final void getKeyMap(MainActivity mainActivity) {
            mainActivity.sharedService = (SharedService) SingletonImpl.sharedServiceProvider(this.singletonImpl).get();
            mainActivity.materialTimePickerBuilder = (MaterialTimePickerBuilder) SingletonImpl.builderProvider(this.singletonImpl).get();
            mainActivity.constraints = (addConstraints) SingletonImpl.constraintsProvider(this.singletonImpl).get();
        }
    }

    /**
     * Root scope that owns the module and one provider field per dependency type, each backed by a
     * SwitchingProvider whose id selects a case in its get(). Six fields hold a SwitchingProvider
     * wrapped by getPagesCount.getKeyMap. appContextProvider, secondaryProvider, decayProvider and
     * derivedServiceProvider hold the bare SwitchingProvider, so each get on them runs its case
     * again. Child scopes reach these fields through the static accessors below.
     */
    static final class SingletonImpl extends component11.fastDistinctBy {
        private setTickActiveTintList<Object> appContextProvider;
        private setTickActiveTintList<MaterialTimePickerBuilder> builderProvider;
        private setTickActiveTintList<DecayAnimationSpecImpl> decayProvider;
        private setTickActiveTintList<startOffline> offlineProvider;
        private setTickActiveTintList<calculateTargetValue> valueProvider;
        private setTickActiveTintList<addConstraints> constraintsProvider;
        private setTickActiveTintList<DerivedService> derivedServiceProvider;
        private setTickActiveTintList<setShowWhenLocked> lockedProvider;
        private final SingletonImpl singleton = this;
        private final addConcreteTypeArrayInternal module;
        private setTickActiveTintList<getSecondaryContainer> secondaryProvider;
        private setTickActiveTintList<SharedService> sharedServiceProvider;

        /**
         * Only assigns providers; no get() runs here. Each SwitchingProvider reads the singleton's
         * fields when get() is called, not when it is constructed, so a case such as case 0 can
         * read appContextProvider whatever the assignment order, as long as construction finishes
         * before the first get.
         */
        private SingletonImpl(addConcreteTypeArrayInternal module2) {
            this.module = module2;
            this.appContextProvider = new SwitchingProvider(this, 1);
            this.builderProvider = getPagesCount.getKeyMap(new SwitchingProvider(this, 0));
            this.sharedServiceProvider = getPagesCount.getKeyMap(new SwitchingProvider(this, 3));
            this.secondaryProvider = new SwitchingProvider(this, 4);
            // Wraps the same secondaryProvider instance stored in the field above, so constraints
            // always originate from case 4.
            this.constraintsProvider = getPagesCount.getKeyMap(this.secondaryProvider);
            this.valueProvider = getPagesCount.getKeyMap(new SwitchingProvider(this, 5));
            this.lockedProvider = getPagesCount.getKeyMap(new SwitchingProvider(this, 2));
            this.decayProvider = new SwitchingProvider(this, 7);
            this.offlineProvider = getPagesCount.getKeyMap(new SwitchingProvider(this, 6));
            this.derivedServiceProvider = new SwitchingProvider(this, 8);
        }

        SingletonImpl(addConcreteTypeArrayInternal module2, byte b) {
            this(module2);
        }

        /**
         * These static accessors return the provider currently stored in each private field; child
         * scopes use them to reach the singleton's providers.
         */
        static setTickActiveTintList appContextProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.appContextProvider;
        }

        static setTickActiveTintList offlineProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.offlineProvider;
        }

        static setTickActiveTintList decayProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.decayProvider;
        }

        static setTickActiveTintList valueProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.valueProvider;
        }

        static setTickActiveTintList sharedServiceProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.sharedServiceProvider;
        }

        static setTickActiveTintList lockedProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.lockedProvider;
        }

        static setTickActiveTintList derivedServiceProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.derivedServiceProvider;
        }

        static setTickActiveTintList builderProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.builderProvider;
        }

        static setTickActiveTintList constraintsProvider(SingletonImpl singletonImpl2) {
            return singletonImpl2.constraintsProvider;
        }

        /**
         * Returns the module whose getKeyMap supplies the raw Context used by cases 1 and 4 and by
         * the Ble and Request view models; each of those callers rejects a null Context itself.
         */
        static addConcreteTypeArrayInternal module(SingletonImpl singletonImpl2) {
            return singletonImpl2.module;
        }

        @Override
        public final RetainedScopeBuilder retainedScopeBuilder() {
            return new ViewModelImplBuilder(this.singleton, (byte) 0);
        }

        /**
         * Derives a getLocale from the current constraints by passing them, in this order, through
         * ColorSupport.from, setOutAnimation.fastDistinctBy, AndroidFont.fastDistinctBy and
         * getEnabledCipherSuites.createTranslationAppearAnimator. The result is not stored: cases
         * 5, 7 and 8 call this afresh every time they run.
         */
        static getLocale buildLocale(SingletonImpl singletonImpl2) {
            return getEnabledCipherSuites.createTranslationAppearAnimator(AndroidFont.fastDistinctBy(setOutAnimation.fastDistinctBy(ColorSupport.from(singletonImpl2.constraintsProvider.get()))));
        }

        /**
         * One class serves nine provider slots and chooses what to build by the id fixed at
         * construction. Ids 0 to 8 are valid. The return cast to T is unchecked, so the declared
         * type of the field holding a provider must match what its id's case returns.
         */
        static final class SwitchingProvider<T> implements setTickActiveTintList<T> {
            private final int id;
            private final SingletonImpl singletonImpl;

            SwitchingProvider(SingletonImpl singletonImpl2, int i) {
                this.singletonImpl = singletonImpl2;
                this.id = i;
            }

            @Override
            public final T get() {
                try {
                    switch (this.id) {
                        case 0:
                            // appContextProvider is bare, so every run of this case also runs case
                            // 1 and constructs a new context-backed object to pass to the
                            // companion.
                            Object obj0 = this.singletonImpl.appContextProvider.get();
                            MaterialTimePickerBuilder timePickerBuilder = BouncyCastlePlatformCompanion.INSTANCE.provideMaterialTimePickerBuilder(obj0);
                            if (timePickerBuilder != null) {
                                return (T) timePickerBuilder;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 1:
                            // The Context comes from the module and is rejected when null, before
                            // any reflective lookup runs.
                            Context context = SingletonImpl.module(this.singletonImpl).getKeyMap();
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // Resolves the class through an encoded lookup and caches its Context constructor.
                            try {
                                Object[] args = {context};
                                // The constructor is kept in getUptimeMillis.cache under a fixed
                                // integer key, so only the first call pays for
                                // getDeclaredConstructor; every call still creates a new instance.
                                Object constructor = getUptimeMillis.cache.get(484238554);
                                if (constructor == null) {
                                    constructor = ((Class) getUptimeMillis.fastDistinctBy(2559 - TextUtils.lastIndexOf("", '0'), 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (TextUtils.indexOf("", "") + 21597))).getDeclaredConstructor(Context.class);
                                    getUptimeMillis.cache.put(484238554, constructor);
                                }
                                // The Context is passed as the single constructor argument,
                                // matching the getDeclaredConstructor(Context.class) lookup.
                                return (T) ((Constructor) constructor).newInstance(args);
                            } catch (Throwable e) {
                                // Constructor.newInstance wraps an exception thrown by the
                                // constructor in InvocationTargetException; rethrowing the cause
                                // surfaces the constructor's own exception. A throwable without a
                                // cause, such as one from the lookup, is rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        case 2:
                            // Resolves four inputs now but passes valueProvider as a dagger.Lazy,
                            // so case 5 runs only if the resulting object later asks for that
                            // value.
                            MaterialTimePickerBuilder materialTimePickerBuilder = (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get();
                            SharedService sharedService = (SharedService) this.singletonImpl.sharedServiceProvider.get();
                            Object obj = this.singletonImpl.appContextProvider.get();
                            addConstraints addconstraints = (addConstraints) this.singletonImpl.constraintsProvider.get();
                            dagger.Lazy valueLazy = getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider);
                            setShowWhenLocked showWhenLocked = BouncyCastlePlatformCompanion.INSTANCE.provideShowWhenLocked(materialTimePickerBuilder, sharedService, obj, addconstraints, valueLazy);
                            if (showWhenLocked != null) {
                                return (T) showWhenLocked;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 3:
                            // Takes no inputs and calls no other provider, so it is a leaf of this
                            // graph and cannot recurse.
                            SharedService sharedServiceInstance = BouncyCastlePlatformCompanion.INSTANCE.provideSharedService();
                            if (sharedServiceInstance != null) {
                                return (T) sharedServiceInstance;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 4:
                            // Reached only through the wrapped constraintsProvider; a null module
                            // Context fails here, and with it every consumer of constraints.
                            Context secondaryContext = SingletonImpl.module(this.singletonImpl).getKeyMap();
                            if (secondaryContext != null) {
                                return (T) new getSecondaryContainer(secondaryContext);
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 5:
                            // Constraints are requested twice in this case: once directly and
                            // again inside buildLocale, each time through the wrapped
                            // constraintsProvider.
                            Object obj2 = this.singletonImpl.appContextProvider.get();
                            addConstraints addconstraints2 = (addConstraints) this.singletonImpl.constraintsProvider.get();
                            MaterialTimePickerBuilder materialTimePickerBuilder2 = (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get();
                            getLocale locale = SingletonImpl.buildLocale(this.singletonImpl);
                            BouncyCastlePlatformCompanion companion = BouncyCastlePlatformCompanion.INSTANCE;
                            // Dispatched through the companion's numeric entry point.
                            calculateTargetValue targetValue = (calculateTargetValue) BouncyCastlePlatformCompanion.getKeyMap(new Object[]{companion, obj2, addconstraints2, materialTimePickerBuilder2, locale}, 1802543418, -1802543417, System.identityHashCode(companion));
                            if (targetValue != null) {
                                return (T) targetValue;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 6:
                            MaterialTimePickerBuilder materialTimePickerBuilder3 = (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get();
                            SharedService sharedService3 = (SharedService) this.singletonImpl.sharedServiceProvider.get();
                            // decayProvider is bare, so each run of this case also runs case 7,
                            // which in turn reads valueProvider and builds a new locale.
                            DecayAnimationSpecImpl decayAnimationSpecImpl = (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get();
                            addConstraints addconstraints3 = (addConstraints) this.singletonImpl.constraintsProvider.get();
                            Object obj3 = this.singletonImpl.appContextProvider.get();
                            startOffline offline = BouncyCastlePlatformCompanion.INSTANCE.provideStartOffline(materialTimePickerBuilder3, sharedService3, decayAnimationSpecImpl, addconstraints3, obj3);
                            if (offline != null) {
                                return (T) offline;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 7:
                            // Takes the same three inputs, in the same order, as case 8 but calls
                            // a different provides method. Both read valueProvider, so case 5 must
                            // not come to depend on decay or derived service, or the bare
                            // providers would recurse without end.
                            Object obj4 = this.singletonImpl.appContextProvider.get();
                            getLocale locale2 = SingletonImpl.buildLocale(this.singletonImpl);
                            calculateTargetValue calculatetargetvalue = (calculateTargetValue) this.singletonImpl.valueProvider.get();
                            DecayAnimationSpecImpl decayAnimationSpecImpl2 = BouncyCastlePlatformCompanion.INSTANCE.provideDecayAnimationSpec(obj4, locale2, calculatetargetvalue);
                            if (decayAnimationSpecImpl2 != null) {
                                return (T) decayAnimationSpecImpl2;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        case 8:
                            Object obj5 = this.singletonImpl.appContextProvider.get();
                            getLocale locale3 = SingletonImpl.buildLocale(this.singletonImpl);
                            calculateTargetValue calculatetargetvalue2 = (calculateTargetValue) this.singletonImpl.valueProvider.get();
                            DerivedService derivedService = BouncyCastlePlatformCompanion.INSTANCE.provideDerivedService(obj5, locale3, calculatetargetvalue2);
                            if (derivedService != null) {
                                return (T) derivedService;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        default:
                            // Unreachable for the ids 0 to 8 assigned in the SingletonImpl
                            // constructor; the id in the error identifies a provider wired with a
                            // wrong number.
                            throw new AssertionError(this.id);
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * At the call site T is inferred as RuntimeException, and the unchecked cast lets any
             * Throwable escape without being declared or wrapped. The RuntimeException return type
             * only allows the throw sneakyThrow(...) form and is never actually produced.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Holds one bare ViewModelSwitch per view model, with ids 0 to 17, so every get on an entry
     * constructs a new view model from the singleton's providers. The class-name map returned by
     * createTranslationAppearAnimator is how these providers are handed out.
     */
    static final class ViewModelMapImpl extends component11.getKeyMap {
        private setTickActiveTintList<AuthSuccessViewModel> authSuccessProvider;
        private setTickActiveTintList<BleViewModel> bleProvider;
        private setTickActiveTintList<DeviceAuthViewModel> deviceAuthProvider;
        private setTickActiveTintList<DisclaimerViewModel> disclaimerProvider;
        private setTickActiveTintList<FaceAuthViewModel> faceAuthProvider;
        private setTickActiveTintList<FingerprintScanViewModel> fingerprintScanProvider;
        private setTickActiveTintList<sa.gov.selteza.myid.viewmodels.authViewModels.IndexViewModel> indexProvider;
        private setTickActiveTintList<LoginViewModel> loginProvider;
        private final ViewModelMapImpl viewModelMap = this;
        private setTickActiveTintList<NFCViewModel> nfcProvider;
        private setTickActiveTintList<OtpViewModel> otpProvider;
        private setTickActiveTintList<sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel> pinChallengeProvider;
        private setTickActiveTintList<PinConfirmationViewModel> pinConfirmationProvider;
        private setTickActiveTintList<PinViewModel> pinProvider;
        private setTickActiveTintList<QuestionViewModel> questionProvider;
        private setTickActiveTintList<RandomsViewModel> randomsProvider;
        private setTickActiveTintList<RequestViewModel> requestProvider;
        private setTickActiveTintList<SettingsViewModel> settingsProvider;
        private setTickActiveTintList<SpOtpViewModel> spOtpProvider;
        private final SingletonImpl singletonImpl;
        private final ViewModelImpl viewModelImpl;

        /**
         * Each switch receives both parent components and this map. The id passed here must match
         * the case in ViewModelSwitch.get that builds the type of the field it is stored in,
         * because the cast there is unchecked.
         */
        private ViewModelMapImpl(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2) {
            this.singletonImpl = singletonImpl2;
            this.viewModelImpl = viewModelImpl2;
            this.authSuccessProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 0);
            this.bleProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 1);
            this.deviceAuthProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 2);
            this.disclaimerProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 3);
            this.faceAuthProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 4);
            this.fingerprintScanProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 5);
            this.indexProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 6);
            this.loginProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 7);
            this.nfcProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 8);
            this.otpProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 9);
            this.pinChallengeProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 10);
            this.pinConfirmationProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 11);
            this.pinProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 12);
            this.questionProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 13);
            this.randomsProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 14);
            this.requestProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 15);
            this.settingsProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 16);
            this.spOtpProvider = new ViewModelSwitch(singletonImpl2, viewModelImpl2, this, 17);
        }

        /**
         * Accepts the EmuiUtil and ComponentLifecycle gathered by ViewModelMapBuilder but stores
         * neither; only the two parent components are kept.
         */
        ViewModelMapImpl(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2, EmuiUtil emuiUtil, ComponentLifecycle componentLifecycle) {
            this(singletonImpl2, viewModelImpl2);
        }

        @Override
        public final Map<String, setTickActiveTintList<openFileHelper>> createTranslationAppearAnimator() {
            ProviderMapBuilder mapBuilder = new ProviderMapBuilder(18);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel", this.authSuccessProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.BleViewModel", this.bleProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.DeviceAuthViewModel", this.deviceAuthProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.DisclaimerViewModel", this.disclaimerProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel", this.faceAuthProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel", this.fingerprintScanProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.IndexViewModel", this.indexProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.activationViewModels.LoginViewModel", this.loginProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel", this.nfcProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.activationViewModels.OtpViewModel", this.otpProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel", this.pinChallengeProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.activationViewModels.PinConfirmationViewModel", this.pinConfirmationProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.activationViewModels.PinViewModel", this.pinProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel", this.questionProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.RandomsViewModel", this.randomsProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel", this.requestProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel", this.settingsProvider);
            mapBuilder.entries.put("sa.gov.selteza.myid.viewmodels.authViewModels.SpOtpViewModel", this.spOtpProvider);
            if (mapBuilder.entries.isEmpty()) {
                return Collections.emptyMap();
            }
            return Collections.unmodifiableMap(mapBuilder.entries);
        }

        /**
         * Mirrors SwitchingProvider for view models: the id fixed at construction selects which
         * constructor get() calls, and the singleton's provider fields are read directly at call
         * time.
         */
        static final class ViewModelSwitch<T> implements setTickActiveTintList<T> {
            private final int id;
            private final SingletonImpl singletonImpl;
            private final ViewModelImpl viewModel;
            private final ViewModelMapImpl viewModelMap;

            ViewModelSwitch(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl, ViewModelMapImpl viewModelMapImpl, int i) {
                this.singletonImpl = singletonImpl2;
                this.viewModel = viewModelImpl;
                this.viewModelMap = viewModelMapImpl;
                this.id = i;
            }

            @Override
            public final T get() {
                switch (this.id) {
                    case 0:
                        // offline is resolved now, which runs case 6 and, through the bare
                        // decayProvider, case 7; value is deferred as a Lazy.
                        return (T) new AuthSuccessViewModel((startOffline) this.singletonImpl.offlineProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider));
                    case 1:
                        // This case receives the app context in two forms: a Lazy around the bare
                        // appContextProvider, and the module's raw Context, which is checked for
                        // null just before construction.
                        MaterialTimePickerBuilder bleBuilder = (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get();
                        DecayAnimationSpecImpl bleDecaySpec = (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get();
                        dagger.Lazy bleValueLazy = getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider);
                        dagger.Lazy bleAppContextLazy = getPagesCount.createTranslationAppearAnimator(this.singletonImpl.appContextProvider);
                        Context bleContext = SingletonImpl.module(this.singletonImpl).getKeyMap();
                        if (bleContext == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new BleViewModel(bleBuilder, bleDecaySpec, bleValueLazy, bleAppContextLazy, bleContext);
                    case 2:
                        // All three inputs are resolved eagerly; decay comes from the bare
                        // provider, so a new instance is built for this view model alone.
                        return (T) new DeviceAuthViewModel((SharedService) this.singletonImpl.sharedServiceProvider.get(), (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get(), (startOffline) this.singletonImpl.offlineProvider.get());
                    case 3:
                        // Only builder, context and shared service are resolved now. Decay,
                        // derived service, offline and locked arrive as Lazy, so constructing this
                        // view model runs none of cases 2, 6, 7 or 8.
                        return (T) new DisclaimerViewModel((MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), this.singletonImpl.appContextProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.decayProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.derivedServiceProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.offlineProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.lockedProvider));
                    case 4:
                        // Resolves only shared service and builder eagerly; the six other
                        // dependencies, including the app context, arrive as Lazy.
                        return (T) new FaceAuthViewModel((SharedService) this.singletonImpl.sharedServiceProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.decayProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.derivedServiceProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.appContextProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.offlineProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.lockedProvider));
                    case 5:
                        // Builder and shared service are resolved now; the six remaining providers
                        // are deferred, with appContextProvider wrapped last.
                        return (T) new FingerprintScanViewModel((MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.lockedProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.offlineProvider), (SharedService) this.singletonImpl.sharedServiceProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.decayProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.derivedServiceProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.appContextProvider));
                    case 6:
                        // Constraints are deferred as a Lazy here, although resolving offline and
                        // decay now already reads constraints inside those cases.
                        return (T) new sa.gov.selteza.myid.viewmodels.authViewModels.IndexViewModel((startOffline) this.singletonImpl.offlineProvider.get(), (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.constraintsProvider), this.singletonImpl.appContextProvider.get());
                    case 7:
                        // Everything except value is resolved now, including derived service,
                        // whose bare provider runs case 8 and builds a new locale for this view
                        // model.
                        return (T) new LoginViewModel((MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), (DerivedService) this.singletonImpl.derivedServiceProvider.get(), (setShowWhenLocked) this.singletonImpl.lockedProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), this.singletonImpl.appContextProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider));
                    case 8:
                        return (T) new NFCViewModel((MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.appContextProvider));
                    case 9:
                        // Derived service and the app context come from bare providers, so each
                        // OtpViewModel gets its own instances of both.
                        return (T) new OtpViewModel(this.singletonImpl.appContextProvider.get(), (DerivedService) this.singletonImpl.derivedServiceProvider.get(), (setShowWhenLocked) this.singletonImpl.lockedProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get());
                    case 10:
                        return (T) new sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel((startOffline) this.singletonImpl.offlineProvider.get(), this.singletonImpl.appContextProvider.get(), (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get());
                    case 11:
                        return (T) new PinConfirmationViewModel((DerivedService) this.singletonImpl.derivedServiceProvider.get(), this.singletonImpl.appContextProvider.get(), (setShowWhenLocked) this.singletonImpl.lockedProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get());
                    case 12:
                        // Needs only locked and shared service, both taken from wrapped providers.
                        return (T) new PinViewModel((setShowWhenLocked) this.singletonImpl.lockedProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get());
                    case 13:
                        return (T) new QuestionViewModel((SharedService) this.singletonImpl.sharedServiceProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.appContextProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.decayProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.derivedServiceProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.offlineProvider), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.lockedProvider));
                    case 14:
                        return (T) new RandomsViewModel((startOffline) this.singletonImpl.offlineProvider.get(), this.singletonImpl.appContextProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get());
                    case 15:
                        // Every input is read into a local first, and the module Context is
                        // checked last, so a null Context is reported only after the other
                        // providers have already run.
                        startOffline requestOffline = (startOffline) this.singletonImpl.offlineProvider.get();
                        DecayAnimationSpecImpl requestDecaySpec = (DecayAnimationSpecImpl) this.singletonImpl.decayProvider.get();
                        addConstraints requestConstraints = (addConstraints) this.singletonImpl.constraintsProvider.get();
                        SharedService requestSharedService = (SharedService) this.singletonImpl.sharedServiceProvider.get();
                        dagger.Lazy requestValueLazy = getPagesCount.createTranslationAppearAnimator(this.singletonImpl.valueProvider);
                        MaterialTimePickerBuilder requestBuilder = (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get();
                        Object requestDependency = this.singletonImpl.appContextProvider.get();
                        Context requestContext = SingletonImpl.module(this.singletonImpl).getKeyMap();
                        if (requestContext == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new RequestViewModel(requestOffline, requestDecaySpec, requestConstraints, requestSharedService, requestValueLazy, requestBuilder, requestDependency, requestContext);
                    case 16:
                        // Offline is the only deferred input; derived service is resolved now from
                        // its bare provider.
                        return (T) new SettingsViewModel((addConstraints) this.singletonImpl.constraintsProvider.get(), (MaterialTimePickerBuilder) this.singletonImpl.builderProvider.get(), this.singletonImpl.appContextProvider.get(), getPagesCount.createTranslationAppearAnimator(this.singletonImpl.offlineProvider), (DerivedService) this.singletonImpl.derivedServiceProvider.get());
                    case 17:
                        // All three inputs are resolved now from wrapped providers.
                        return (T) new SpOtpViewModel((startOffline) this.singletonImpl.offlineProvider.get(), (SharedService) this.singletonImpl.sharedServiceProvider.get(), (addConstraints) this.singletonImpl.constraintsProvider.get());
                    default:
                        // Unreachable for the ids 0 to 17 assigned in the ViewModelMapImpl
                        // constructor.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Retained scope between the singleton and each activity. It owns one provider for the
     * retained lifecycle, and the ActivityBuilders it creates share this instance and the
     * singleton.
     */
    static final class ViewModelImpl extends component11.RetainedComponent {
        private final ViewModelImpl viewModelImpl = this;
        private final SingletonImpl singletonImpl;
        private setTickActiveTintList<RetainedScopeLifecycle> provider;

        @Override
        public final RetainedScopeLifecycle retainedLifecycle() {
            return this.provider.get();
        }

        private ViewModelImpl(SingletonImpl singletonImpl2) {
            this.singletonImpl = singletonImpl2;
            // The lifecycle provider is wrapped with getPagesCount.getKeyMap, the same wrapper
            // used for most singleton providers.
            this.provider = getPagesCount.getKeyMap(new LifecycleProvider(singletonImpl2, this));
        }

        ViewModelImpl(SingletonImpl singletonImpl2, byte b) {
            this(singletonImpl2);
        }

        @Override
        public final ActivityScopeBuilder activityScopeBuilder() {
            return new ActivityBuilder(this.singletonImpl, this.viewModelImpl, (byte) 0);
        }

        static final class LifecycleProvider<T> implements setTickActiveTintList<T> {
            private final int id;
            private final SingletonImpl singletonImpl;
            private final ViewModelImpl viewModelImpl;

            LifecycleProvider(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2) {
                this.singletonImpl = singletonImpl2;
                this.viewModelImpl = viewModelImpl2;
                this.id = 0;
            }

            /**
             * Reads the lifecycle from ActivityRetainedComponentManager.getKeyMap.fastDistinctBy()
             * rather than from the singleton's providers; a null result becomes a
             * NullPointerException, never a null return.
             */
            @Override
            public final T get() {
                RetainedScopeLifecycle lifecycle = ActivityRetainedComponentManager.getKeyMap.fastDistinctBy();
                if (lifecycle != null) {
                    return (T) lifecycle;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }

    /**
     * Builder with no setters: each getKeyMap call creates a new ViewModelImpl, and every instance
     * shares the one singleton it was given.
     */
    static final class ViewModelImplBuilder implements AppRetainedScopeBuilder {
        private final SingletonImpl singletonImpl;

        private ViewModelImplBuilder(SingletonImpl singletonImpl2) {
            this.singletonImpl = singletonImpl2;
        }

        ViewModelImplBuilder(SingletonImpl singletonImpl2, byte b) {
            this(singletonImpl2);
        }

        @Override
        public final dispatchRememberObservers getKeyMap() {
            return new ViewModelImpl(this.singletonImpl, (byte) 0);
        }
    }

    /**
     * Stores the Activity through its setter. The build method passes the Activity, with
     * Activity.class, to addKeylineRange and then creates ActivityImpl from the parent components
     * only, so the Activity itself is not carried into the activity scope.
     */
    static final class ActivityBuilder implements component10 {
        private Activity activity;
        private final SingletonImpl singletonImpl;
        private final ViewModelImpl viewModelImpl;

        private ActivityBuilder(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2) {
            this.singletonImpl = singletonImpl2;
            this.viewModelImpl = viewModelImpl2;
        }

        ActivityBuilder(SingletonImpl singletonImpl2, ViewModelImpl viewModelImpl2, byte b) {
            this(singletonImpl2, viewModelImpl2);
        }

        @Override
        public final ActivityScope createTranslationAppearAnimator() {
            addKeylineRange.createTranslationAppearAnimator(this.activity, Activity.class);
            return new ActivityImpl(this.singletonImpl, this.viewModelImpl);
        }

        @Override
        public final ActivityScopeBuilder setActivity(Activity activity2) {
            this.activity = activity2;
            return this;
        }
    }
}
