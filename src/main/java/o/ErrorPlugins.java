/*
 * Routes errors of last resort. onError prints the error and hands it to the current thread's
 * uncaught exception handler, wrapping any type not recognised as a bug in UndeliverableException.
 * callRequireNonNull fetches a Scheduler from a supplier and rejects a null result.
 */
package o;

import java.util.Objects;

public final class ErrorPlugins {
    public static void onError(Throwable th) {
        // A null Throwable is replaced by a NullPointerException, so the handler always receives a
        // non-null error.
        if (th == null) {
            th = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!isBug(th)) {
            th = new UndeliverableException(th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Errors of these six types pass through unwrapped; an IOException, for example, returns false
     * here and reaches the handler inside an UndeliverableException.
     */
    private static boolean isBug(Throwable th) {
        if (th instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (th instanceof ProtocolViolationException) {
            return true;
        }
        if (th instanceof IllegalStateException) {
            return true;
        }
        if (th instanceof NullPointerException) {
            return true;
        }
        if (th instanceof IllegalArgumentException) {
            return true;
        }
        if (th instanceof CompositeException) {
            return true;
        }
        return false;
    }

    public static Scheduler callRequireNonNull(Supplier<Scheduler> supplier) {
        try {
            // A null result raises a NullPointerException with this message, and it, like any
            // failure of the supplier, goes through ExceptionHelper.wrapOrThrow.
            return (Scheduler) Objects.requireNonNull(supplier.get(), "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
