/*
 * Only keeps the five dependencies it is built with, in package-visible final fields that nothing
 * here reads. The constructor takes them as given, nulls included, and adds no behaviour of its
 * own.
 */
package o;

/**
 * The offline repository that the network module (BouncyCastlePlatformCompanion) builds; it holds what it is built with, and
 * no file in the build calls its members.
 */
public final class startOffline {
    final MaterialTimePickerBuilder executors;
    final AnnotationRegistry annotations;
    final DecayAnimationSpecImpl userApiService;
    final UserSettings sharedPreferences;
    final Object tokenStorage;

    public startOffline(MaterialTimePickerBuilder executors, AnnotationRegistry annotations, DecayAnimationSpecImpl userApiService, UserSettings sharedPreferences, Object tokenStorage) {
        this.executors = executors;
        this.annotations = annotations;
        this.userApiService = userApiService;
        this.sharedPreferences = sharedPreferences;
        this.tokenStorage = tokenStorage;
    }
}
