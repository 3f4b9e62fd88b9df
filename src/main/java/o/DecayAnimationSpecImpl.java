/*
 * Holds its constructor arguments unchanged in package-private final fields.
 */
package o;

/**
 * The user API service that the network module (BouncyCastlePlatformCompanion) builds; it holds what it is built with, and
 * no file in the build calls its members.
 */
public final class DecayAnimationSpecImpl {
    final Object dependencies;
    final ApiService service;
    final calculateTargetValue cacheDataSource;

    /**
     * There are no null checks: null arguments are stored exactly as given.
     */
    public DecayAnimationSpecImpl(Object dependencies, ApiService service, calculateTargetValue cacheDataSource) {
        this.dependencies = dependencies;
        this.service = service;
        this.cacheDataSource = cacheDataSource;
    }
}
