/*
 * Only stores the four dependencies it is built with, in package-visible final fields. The
 * constructor checks none of them, so nulls pass through unchanged, and nothing in this class
 * reads them.
 */
package o;

/**
 * The cached data source that the network module (BouncyCastlePlatformCompanion) builds; it holds what it is built with, and
 * no file in the build calls its members.
 */
public final class calculateTargetValue {
    final Object remoteDataSource;
    final MaterialTimePickerBuilder executors;
    final UserSettings localDataSource;
    final ApiService networkService;

    public calculateTargetValue(Object remoteDataSource, MaterialTimePickerBuilder executors, UserSettings localDataSource, ApiService networkService) {
        this.remoteDataSource = remoteDataSource;
        this.executors = executors;
        this.localDataSource = localDataSource;
        this.networkService = networkService;
    }
}
