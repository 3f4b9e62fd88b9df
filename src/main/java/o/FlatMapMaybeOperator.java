/*
 * Maps the single value from the upstream source to a new source and passes that inner source's
 * value, completion or error downstream. FlatMapObserver subscribes upstream and is handed
 * downstream as its Cancellable. Its own AtomicReference holds the inner source's subscription, so
 * cancel stops both. Upstream errors and completion pass straight through; a mapper exception or a
 * null result reaches downstream as an error.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeOperator<T, R> extends UpstreamOperator<T, R> {
    private Mapper<? super T, ? extends ValueSource<? extends R>> mapper;

    static final class FlatMapObserver<T, R> extends AtomicReference<Cancellable> implements ValueObserver<T>, Cancellable {
        private Cancellable upstream;
        final ValueObserver<? super R> downstream;
        private Mapper<? super T, ? extends ValueSource<? extends R>> mapper;

        final class InnerObserver implements ValueObserver<R> {
            private FlatMapObserver parent;

            @Override // o.ValueObserver
            public final void onError(Throwable th) {
                this.parent.downstream.onError(th);
            }

            @Override // o.ValueObserver
            public final void onComplete() {
                this.parent.downstream.onComplete();
            }

            @Override // o.ValueObserver
            public final void onSubscribe(Cancellable cancellable) {
                // Storing the inner subscription in the parent lets the parent's cancel reach the
                // inner source too.
                CancellableHelper.replace((AtomicReference<Cancellable>) this.parent, cancellable);
            }

            @Override // o.ValueObserver
            public final void onSuccess(R r) {
                this.parent.downstream.onSuccess(r);
            }

            InnerObserver() {
                this.parent = FlatMapObserver.this;
            }
        }

        @Override // o.ValueObserver
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // o.ValueObserver
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // o.Cancellable
        public final void cancel() {
            CancellableHelper.cancel(this);
            this.upstream.cancel();
        }

        @Override // o.ValueObserver
        public final void onSubscribe(Cancellable cancellable) {
            // Only the first upstream subscription is kept; validate decides whether this one is
            // accepted.
            if (CancellableHelper.validate(this.upstream, cancellable)) {
                this.upstream = cancellable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.ValueObserver
        public final void onSuccess(T t) {
            ValueSource source;
            try {
                // A null result becomes a NullPointerException with this message, which the catch
                // block passes to onError.
                source = Objects.requireNonNull(this.mapper.apply(t), "The mapper returned a null MaybeSource");
            } catch (Throwable th) {
                // The error first goes through ErrorChecks.throwIfFatal; if it returns, the error
                // is passed downstream.
                ErrorChecks.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            // If downstream cancelled during the mapping, the inner source is never subscribed.
            if (CancellableHelper.isCancelled((Cancellable) get())) {
                return;
            }
            source.subscribe(new InnerObserver());
        }

        FlatMapObserver(ValueObserver<? super R> observer, Mapper<? super T, ? extends ValueSource<? extends R>> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }
    }

    @Override
    public final void subscribeActual(ValueObserver<? super R> observer) {
        this.source.subscribe(new FlatMapObserver(observer, this.mapper));
    }

    public FlatMapMaybeOperator(ValueSource<T> source, Mapper<? super T, ? extends ValueSource<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }
}
