/*
 * Guards main-thread-only work by throwing IllegalStateException when called from any other
 * thread.
 */
package o;

import android.os.Looper;

public final class MainThreadChecks {

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
