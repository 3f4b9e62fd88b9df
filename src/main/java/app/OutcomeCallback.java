/*
 * Callback that receives either a success value or a failure, each handler returning a boolean.
 */
package app;

public interface OutcomeCallback<T> extends BaseCallback<T> {
    boolean onSuccess(T t);

    boolean onFailure(Throwable t);
}
