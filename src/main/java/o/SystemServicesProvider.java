/*
 * Factory that builds a BringIntoViewRequestPriorityQueue from a ContentResolver and a
 * LocationManager supplied by two injected providers.
 */
package o;

import android.content.ContentResolver;
import android.location.LocationManager;

public final class SystemServicesProvider implements Factory {
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public SystemServicesProvider(Provider<ContentResolver> contentResolverProvider, Provider<LocationManager> locationManagerProvider) {
        this.contentResolverProvider = contentResolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Each call asks both providers again and returns a new instance; the providers decide whether
     * the services are shared.
     */
    @Override
    public final Object get() {
        ContentResolver contentResolver = this.contentResolverProvider.get();
        LocationManager locationManager = this.locationManagerProvider.get();
        return new BringIntoViewRequestPriorityQueue(contentResolver, locationManager);
    }
}
