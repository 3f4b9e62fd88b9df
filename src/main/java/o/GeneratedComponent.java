package o;

import android.content.Context;

import app.MainActivityInjector;
import common.NavigationManager;
import common.PreferencesHolder;
import common.SettingsRepository;
import sa.gov.selteza.myid.MainActivity;

/**
 * The app's dependency component as far as the start needs it: the singletons MainActivity is
 * injected with, built from the application context of the ContextModule.
 */
public final class GeneratedComponent {
    private GeneratedComponent() {
    }

    public static final class Builder {
        ContextModule contextModule;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }
    }

    public static final class ComponentImpl implements Finger, MainActivityInjector {
        private final ContextModule contextModule;
        private SettingsRepository settingsRepository;
        private PreferencesHolder preferencesHolder;
        private NavigationManager navigationManager;

        private ComponentImpl(ContextModule contextModule) {
            this.contextModule = contextModule;
        }

        ComponentImpl(ContextModule contextModule, byte b) {
            this(contextModule);
        }

        private synchronized SettingsRepository settingsRepository() {
            if (settingsRepository == null) {
                Context context = contextModule.context;
                settingsRepository = new SettingsRepository(context);
            }
            return settingsRepository;
        }

        private synchronized PreferencesHolder preferencesHolder() {
            if (preferencesHolder == null) {
                preferencesHolder = new PreferencesHolder(settingsRepository());
            }
            return preferencesHolder;
        }

        private synchronized NavigationManager navigationManager() {
            if (navigationManager == null) {
                navigationManager = new NavigationManager();
            }
            return navigationManager;
        }

        @Override
        public void inject(MainActivity activity) {
            activity.preferencesHolder = preferencesHolder();
            activity.navigationManager = navigationManager();
            activity.settingsRepository = settingsRepository();
        }
    }
}
