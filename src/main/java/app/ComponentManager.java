package app;

import android.app.Activity;

import o.ComponentProvider;

/**
 * The component of an activity: taken, on the first request, from the component its application holds.
 */
public final class ComponentManager {
    private final Activity activity;
    private Object component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object getComponent() {
        if (component == null) {
            component = ((ComponentProvider) activity.getApplication()).getComponent();
        }
        return component;
    }
}
