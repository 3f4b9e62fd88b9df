/*
 * Shares one upstream EventSource among many observers. Subscribers register in a ReplayState, and
 * connect subscribes that state to the source once; each event is then fanned out to the
 * registered observers. The current state sits in an AtomicReference and is swapped by
 * compare-and-set loops, while the state's observer array is replaced copy-on-write. A distinct
 * empty TERMINATED array marks a finished state, which reset clears.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishConnectable<T> extends ConnectableSource<T> {
    /**
     * Null until first needed, and null again after reset or release clears it.
     */
    private AtomicReference<ReplayState<T>> state;

    private EventSource<T> source;

    public PublishConnectable(EventSource<T> source) {
        this.source = source;
        this.state = new AtomicReference<>();
    }

    @Override
    public final void connect(ValueConsumer<? super Releasable> consumer) {
        ReplayState<T> replayState;
        // Reuses the current state unless it is absent or terminated; otherwise it tries to
        // install a fresh one.
        outer:
        while (true) {
            replayState = this.state.get();
            if (replayState != null && replayState.get() != ReplayState.TERMINATED) {
                break;
            }
            ReplayState<T> created = new ReplayState<>(this.state);
            AtomicReference<ReplayState<T>> atomicReference = this.state;
            // Retries only while the slot still holds the value read; if another thread swapped
            // it, the outer loop rereads and may reuse that state.
            do {
                if (atomicReference.compareAndSet(replayState, created)) {
                    replayState = created;
                    break outer;
                }
            } while (atomicReference.get() == replayState);
        }
        boolean wasConnected = replayState.connected.get();
        // Only the caller that flips connected from false to true subscribes upstream, so repeated
        // connects share one subscription.
        boolean doConnect = !wasConnected && replayState.connected.compareAndSet(false, true);
        try {
            // The consumer receives the state as its Releasable before upstream is subscribed.
            consumer.accept(replayState);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            throw ErrorWrapping.wrapOrThrow(th);
        }
        if (doConnect) {
            this.source.subscribe(replayState);
        }
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> observer) {
        ReplayState<T> replayState;
        outer:
        while (true) {
            replayState = this.state.get();
            if (replayState != null) {
                break;
            }
            ReplayState<T> created = new ReplayState<>(this.state);
            AtomicReference<ReplayState<T>> atomicReference = this.state;
            do {
                if (atomicReference.compareAndSet(replayState, created)) {
                    replayState = created;
                    break outer;
                }
            } while (atomicReference.get() == replayState);
        }
        ReplayInner<T> replayInner = new ReplayInner<>(observer, replayState);
        // onSubscribe runs before registration, so the observer may release before it is in the
        // array; the check after the loop handles that.
        observer.onSubscribe(replayInner);
        ReplayInner<T>[] inners;
        ReplayInner<T>[] updated;
        do {
            inners = replayState.get();
            // A terminated state delivers its stored error, or completion when none was stored,
            // instead of registering the observer.
            if (inners == ReplayState.TERMINATED) {
                Throwable th = replayState.error;
                if (th != null) {
                    observer.onError(th);
                    return;
                }
                observer.onComplete();
                return;
            }
            // Copy-on-write append, e.g. [A, B] becomes [A, B, new]; the swap repeats if the array
            // changed meanwhile.
            int length = inners.length;
            updated = new ReplayInner[length + 1];
            System.arraycopy(inners, 0, updated, 0, length);
            updated[length] = replayInner;
        } while (!replayState.compareAndSet(inners, updated));
        // A cleared reference means the observer already released, so the entry just added is
        // taken out again.
        if (replayInner.get() == null) {
            replayState.remove(replayInner);
        }
    }

    @Override
    public final void reset() {
        ReplayState<T> replayState = this.state.get();
        // Only a terminated state is cleared, and only while the slot still holds it.
        if (replayState != null && replayState.get() == ReplayState.TERMINATED) {
            AtomicReference<ReplayState<T>> atomicReference = this.state;
            do {
                if (atomicReference.compareAndSet(replayState, null)) {
                    return;
                }
            } while (atomicReference.get() == replayState);
        }
    }

    static final class ReplayState<T> extends AtomicReference<ReplayInner<T>[]> implements EventObserver<T>, Releasable {
        /**
         * Compared by identity: this empty array means finished, whereas EMPTY means no observers
         * yet.
         */
        static final ReplayInner[] TERMINATED = new ReplayInner[0];
        Throwable error;
        private AtomicReference<ReplayState<T>> owner;
        final AtomicBoolean connected = new AtomicBoolean();
        private AtomicReference<Releasable> disposables = new AtomicReference<>();

        ReplayState(AtomicReference<ReplayState<T>> atomicReference) {
            this.owner = atomicReference;
            lazySet(EMPTY);
        }

        private static ReplayInner[] EMPTY = new ReplayInner[0];

        @Override
        public final void release() {
            // Marks the state terminated without notifying observers, clears the owner slot if it
            // still points here, then releases upstream.
            getAndSet(TERMINATED);
            AtomicReference<ReplayState<T>> atomicReference = this.owner;
            while (!atomicReference.compareAndSet(this, null) && atomicReference.get() == this) {
            }
            ReleaseHelper.release(this.disposables);
        }

        @Override
        public final void onSubscribe(Releasable releasable) {
            ReleaseHelper.setOnce(this.disposables, releasable);
        }

        @Override
        public final void onNext(T t) {
            // Iterates the array snapshot taken at entry; once terminated the array is empty, so
            // nothing more is delivered.
            for (ReplayInner<T> replayInner : get()) {
                replayInner.observer.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error arriving after disposables is already marked DISPOSED goes to ErrorHooks
            // rather than to observers.
            if (this.disposables.get() != ReleaseHelper.DISPOSED) {
                this.error = th;
                this.disposables.lazySet(ReleaseHelper.DISPOSED);
                for (ReplayInner<T> replayInner : getAndSet(TERMINATED)) {
                    replayInner.observer.onError(th);
                }
                return;
            }
            ErrorHooks.onError(th);
        }

        @Override
        public final void onComplete() {
            this.disposables.lazySet(ReleaseHelper.DISPOSED);
            for (ReplayInner<T> replayInner : getAndSet(TERMINATED)) {
                replayInner.observer.onComplete();
            }
        }

        public final void remove(ReplayInner<T> replayInner) {
            ReplayInner<T>[] inners;
            ReplayInner[] updated;
            do {
                inners = (ReplayInner[]) get();
                int length = inners.length;
                // An empty array, including TERMINATED, is left unchanged, so removal never
                // revives a finished state.
                if (length == 0) {
                    return;
                }
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    } else if (inners[i2] == replayInner) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i < 0) {
                    return;
                }
                // Removing B at index 1 from [A, B, C] copies A, then the one element after B,
                // giving [A, C].
                if (length == 1) {
                    updated = EMPTY;
                } else {
                    updated = new ReplayInner[length - 1];
                    System.arraycopy(inners, 0, updated, 0, i);
                    System.arraycopy(inners, i + 1, updated, i, (length - i) - 1);
                }
            } while (!compareAndSet(inners, updated));
        }
    }

    static final class ReplayInner<T> extends AtomicReference<ReplayState<T>> implements Releasable {
        final EventObserver<? super T> observer;

        ReplayInner(EventObserver<? super T> observer, ReplayState<T> replayState) {
            this.observer = observer;
            lazySet(replayState);
        }

        @Override
        public final void release() {
            // getAndSet to null makes removal happen at most once, even if release is called
            // repeatedly or concurrently.
            ReplayState<T> andSet = getAndSet(null);
            if (andSet != null) {
                andSet.remove(this);
            }
        }
    }
}
