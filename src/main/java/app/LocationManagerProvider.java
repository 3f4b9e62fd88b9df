/*
 * Factory that looks up the location system service from the Context supplied by its provider. It
 * casts the result to LocationManager and throws NullPointerException when the lookup returns
 * null.
 */
package app;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerProvider implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;

    public LocationManagerProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Context is fetched from the provider again on every get() call.
        Object systemService = this.contextProvider.get().getSystemService("location");
        if (systemService != null) {
            return (LocationManager) systemService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
