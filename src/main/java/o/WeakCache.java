/*
 * Observable that hands each subscriber straight to the wrapped delegate and then records in
 * subscribed that a subscription has happened.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

final class WeakCache<T> extends ObserverBase<T> {
    private ObservableDelegate<T> delegate;
    final AtomicBoolean subscribed;

    WeakCache(ObservableDelegate<T> observableDelegate) {
        this.delegate = observableDelegate;
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The flag is set only after subscribe returns, so it stays false if the delegate throws.
        this.delegate.subscribe(observer);
        this.subscribed.set(true);
    }
}
