/*
 * Only keeps its five dependencies in package-visible final fields, unchecked. The cache is a
 * dagger.Lazy, so building this does not build the cached data source, which is created on the
 * first get.
 */
package o;

/**
 * The locked-session repository that the network module (BouncyCastlePlatformCompanion) builds; it holds what it is built with, and
 * no file in the build calls its members.
 */
public final class setShowWhenLocked {
    final MaterialTimePickerBuilder executors;
    final AnnotationRegistry annotations;
    final UserSettings sharedPreferences;
    final dagger.Lazy<calculateTargetValue> cache;
    final Object tokenStorage;

    public setShowWhenLocked(MaterialTimePickerBuilder executors, AnnotationRegistry annotations, UserSettings sharedPreferences, dagger.Lazy<calculateTargetValue> cache, Object tokenStorage) {
        this.executors = executors;
        this.annotations = annotations;
        this.sharedPreferences = sharedPreferences;
        this.cache = cache;
        this.tokenStorage = tokenStorage;
    }
}
