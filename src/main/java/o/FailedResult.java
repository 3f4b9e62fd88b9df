package o;

/**
 * A source that reports the given error as soon as an observer subscribes.
 *
 * @param <T> the value type.
 */
public final class FailedResult<T> extends ObservableBase<T> {

    // The throwable being used to represent the failed state.
    private Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }

    /**
     * Every subscriber receives the same error.
     */
    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        // The observer gets an already-disposed handle before onError, so onSubscribe always comes
        // first.
        observer.onSubscribe(DisposableHandles.disposed());
        observer.onError(error);
    }
}
