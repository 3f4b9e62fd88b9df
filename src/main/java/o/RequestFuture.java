/*
 * Declares a future that can be completed with a value or an exception, checked for cancellation
 * and completion, and given callbacks and listeners; the try methods take a token and return an
 * Object.
 */
package o;

public interface RequestFuture<T> extends FutureBase<T> {
    void addCallback(ErrorHandler<? super Throwable, Outcome> handler);

    void completeWith(T value, ErrorHandler<? super Throwable, Outcome> handler);

    void addListener(Dispatcher dispatcher, T value);

    void complete(Object token);

    boolean isCancelled();

    boolean isDone();

    boolean setException(Throwable exception);

    Object tryComplete(T value, Object token);

    Object tryCompleteExceptionally(Throwable exception);

    Object tryCompleteWith(T value, Object token, ErrorHandler<? super Throwable, Outcome> handler);

    final class Helper {
        /**
         * Passes only the exception on to future.setException and returns its result.
         */
        public static boolean setException(RequestFuture future, Throwable exception, int mask, Object marker) {
            return future.setException(exception);
        }
    }
}
