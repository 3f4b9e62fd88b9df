/*
 * Throws IllegalStateException unless called on the main Looper's thread, which it looks up on the
 * first call and caches.
 */
package o;

import android.os.Looper;

public final class WebServerPic {
    private static Thread mainThread;

    public static void checkMainThread() {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == mainThread) {
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
