/*
 * Callback that receives individual results through onResult and a separate completion signal.
 */
package core;

public interface ResultCallback<T> {
    void onResult(T t);

    void onComplete();
}
