/*
 * wrap hands back the given factory itself, so view models come from the delegate exactly as
 * without it; the private constructor leaves only the static method.
 */
package app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory of an activity: the component's view models would be made here; none of them
 * is in the build yet, so the activity's own factory makes every view model.
 */
public final class ViewModelFactoryWrapper {
    private ViewModelFactoryWrapper() {
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
