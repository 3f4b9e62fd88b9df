/*
 * getComponent builds the activity component once, from the application's component, which must be
 * a ComponentProvider holding a GeneratedComponent.ComponentImpl or the casts throw; later calls
 * return the same object, and synchronized keeps two threads from building two.
 */
package app;

import android.app.Activity;

import o.ComponentProvider;
import o.GeneratedComponent;

/**
 * The component of an activity: made, on the first request, from the component its application holds.
 */
public final class ComponentManager {
    private final Activity activity;
    private Object component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object getComponent() {
        if (component == null) {
            GeneratedComponent.ComponentImpl application =
                    (GeneratedComponent.ComponentImpl) ((ComponentProvider) activity.getApplication()).getComponent();
            component = application.activityComponent(activity);
        }
        return component;
    }
}
