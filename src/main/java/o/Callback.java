/*
 * Callback with four signals: a Cancellable handle, values, an error and completion.
 */
package o;

public interface Callback<T> {
    void onComplete();

    void onError(Throwable th);

    void onResult(Cancellable cancellable);

    void onValue(T t);
}
