/*
 * Acts as the lifecycle, saved-state and ViewModel-store owner on behalf of a HostFragment. The
 * LifecycleRegistry and SavedStateRegistryController are created lazily by initLifecycleRegistry,
 * which getLifecycle, getViewModelStore and getSavedStateRegistry each call first.
 * setCurrentState, handleLifecycleEvent and performRestore do not initialise these fields, so they
 * need one of those getters (or initLifecycleRegistry) to have run already. The ViewModel factory
 * and the creation extras come from the fragment's arguments and from the Application found by
 * unwrapping the context.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

class VisibilityAnimatorProvider implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    private ViewModelProvider.Factory factory;
    private final HostFragment fragment;
    private LifecycleRegistry lifecycleRegistry = null;
    SavedStateRegistryController savedStateController = null;
    private final ViewModelStore viewModelStore;

    VisibilityAnimatorProvider(HostFragment hostFragment, ViewModelStore viewModelStore) {
        this.fragment = hostFragment;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        initLifecycleRegistry();
        return this.lifecycleRegistry;
    }

    /**
     * The registry must already exist; this method dereferences it without creating it.
     */
    final void setCurrentState(Lifecycle.State state) {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        Intrinsics.checkNotNullParameter(state, "");
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(state);
    }

    final void handleLifecycleEvent(Lifecycle.Event event) {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        Intrinsics.checkNotNullParameter(event, "");
        lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent");
        // Only the event's target state is applied, so the registry takes whatever transitions
        // lead from its current state to that state.
        lifecycleRegistry.moveToState(event.getTargetState());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A factory from the fragment that is not its mDefaultFactory wins, and it replaces any
        // cached one.
        if (!defaultViewModelProviderFactory.equals(this.fragment.mDefaultFactory)) {
            this.factory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // Otherwise a SavedStateViewModelFactory is built once and reused on later calls.
        if (this.factory == null) {
            Context applicationContext = this.fragment.requireContext().getApplicationContext();
            Application application = null;
            // Unwrap context wrappers until the Application is found
            while (true) {
                // Reaching a context that is not a ContextWrapper before finding an Application
                // leaves application null.
                if (!(applicationContext instanceof ContextWrapper)) {
                    break;
                }
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
            this.factory = new SavedStateViewModelFactory(application, this, this.fragment.getArguments());
        }
        return this.factory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        Application application = null;
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        // The extras hold the Application if one was found, this object under both owner keys, and
        // the fragment arguments when they are non-null.
        CreationExtras description = new MutableCreationExtras();
        if (application != null) {
            CreationExtras.Key<Application> key = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
            Intrinsics.checkNotNullParameter(key, "");
            description.map.put(key, application);
        }
        CreationExtras.Key<SavedStateRegistryOwner> key2 = ViewModelSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
        Intrinsics.checkNotNullParameter(key2, "");
        description.map.put(key2, this);
        CreationExtras.Key<ViewModelStoreOwner> key3 = ViewModelSupport.VIEW_MODEL_STORE_OWNER_KEY;
        Intrinsics.checkNotNullParameter(key3, "");
        description.map.put(key3, this);
        if (this.fragment.getArguments() != null) {
            CreationExtras.Key<Bundle> key4 = ViewModelSupport.DEFAULT_ARGS_KEY;
            Bundle arguments = this.fragment.getArguments();
            Intrinsics.checkNotNullParameter(key4, "");
            description.map.put(key4, arguments);
        }
        return description;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        initLifecycleRegistry();
        return this.viewModelStore;
    }

    final boolean isLifecycleInitialized() {
        return this.lifecycleRegistry != null;
    }

    /**
     * Runs at most once, since a non-null registry skips it. The controller is attached before
     * saved-state handles are enabled, which depend on the registry it provides.
     */
    final void initLifecycleRegistry() {
        if (this.lifecycleRegistry == null) {
            LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
            SavedStateRegistryController create = SavedStateRegistryController.create(this);
            this.savedStateController = create;
            create.performAttach();
            ViewModelSupport.enableSavedStateHandles(this);
        }
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        initLifecycleRegistry();
        return this.savedStateController.savedStateRegistry;
    }

    /**
     * savedStateController is null until initLifecycleRegistry has run.
     */
    final void performRestore(Bundle bundle) {
        this.savedStateController.performRestore(bundle);
    }
}
