/*
 * Helpers for Kotlin's Result encoding, in which a failure is a kotlin.Result.Failure holding an
 * exception and any other object is a success value. createFailure builds such a failure, and
 * throwOnFailure throws the exception it holds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResultUtils {
    public static final Object createFailure(Throwable exception) {
        // Rejects a null exception before wrapping it.
        Intrinsics.checkNotNullParameter((Object) exception, "");
        return new kotlin.Result.Failure(exception);
    }

    /**
     * A value that is not a kotlin.Result.Failure returns silently.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // Going through rethrow lets a checked exception leave this method even though it
            // declares none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
