/*
 * Receives either the value of type V on success, or the Throwable of a failure.
 */
package o;

public interface ResultCallback<V> {
    void onSuccess(V v);
    void onFailure(Throwable th);
}
