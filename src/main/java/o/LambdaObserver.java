/*
 * Observer that forwards each event to the supplied lambdas, with the AtomicReference it extends
 * holding the upstream Disposable. The DISPOSED sentinel stored there marks termination: terminal
 * events set it before calling their handler. Events after that are dropped, except errors, which
 * go to ErrorPlugins. Exceptions thrown by any handler are first checked for fatality, then routed
 * to onError or ErrorPlugins.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private Consumer<? super Disposable> onSubscribeConsumer;

    private Consumer<? super Throwable> onErrorConsumer;

    private Consumer<? super T> onNextConsumer;

    private Action onCompleteAction;

    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // setOnce stores the upstream only if none was set yet. The onSubscribe lambda receives
        // this observer, not the upstream, so disposing what it gets goes through this reference.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the onSubscribe lambda throws, the upstream is disposed and the failure is
                // delivered as this observer's error.
                s.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        // Items arriving after termination or disposal are ignored.
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().dispose();
                // The reference still holds the upstream rather than DISPOSED at this point, so
                // onError delivers the failure to the error lambda instead of ErrorPlugins.
                onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (get() == DisposableHelper.DISPOSED) {
            ErrorPlugins.onError(t);
            return;
        }
        // Marking the reference disposed before calling the handler means a later terminal event
        // is not delivered to the lambdas again.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // When the error handler itself throws, the original error and the new one are
            // reported together.
            ErrorPlugins.onError(new CompositeException(new Throwable[] {t, ex}));
        }
    }

    @Override
    public final void onComplete() {
        // A completion after termination is dropped silently.
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorPlugins.onError(ex);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
