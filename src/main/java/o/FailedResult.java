package o;

/**
 * A source that reports the given error as soon as an observer subscribes.
 *
 * @param <T> the value type.
 */
public final class FailedResult<T> extends io.reactivex.Observable<T> {

    // The throwable being used to represent the failed state.
    private Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }

    /**
     * Every subscriber receives the same error.
     */
    @Override
    public final void subscribeActual(io.reactivex.Observer<? super T> observer) {
        // The observer gets an already-disposed handle before onError, so onSubscribe always comes
        // first.
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onError(error);
    }
}
