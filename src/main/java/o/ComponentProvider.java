/*
 * Lets Hilt read a holder's component by routing generatedComponent to getComponent.
 */
package o;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a dependency component: the application (BaseApplication) holds the app's, an
 * activity (app.BaseMainActivity) its own. Hilt's entry points (EntryPoints.get) read it as the
 * generated component.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
    Object getComponent();

    /**
     * A default method, so implementors only have to write getComponent.
     */
    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
