package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Runnable that holds an object and a string and passes both as arguments to a static method named
 * fastDistinctBy. That method is found by reflection on a class returned by ReflectionCache.lookup
 * and kept in ReflectionCache.CACHE. Any failure reaches the caller unchecked through sneakyThrow.
 */
public final class ThrowingTaskRunner implements Runnable {
    private Object receiver;

    private String text;

    // Resolves the target method reflectively once, caches it, and rethrows the invocation's cause.
    @Override
    public final void run() {
        try {
            Object receiver = this.receiver;
            String text = this.text;
            try {
                Object[] args = {receiver, text};
                // A cache hit skips the lookup, so the arguments computed below matter only on the
                // first run for this key.
                Object method = ReflectionCache.CACHE.get(-659739707);
                if (method == null) {
                    // The sign of elapsedRealtime adds -1, 0 or 1 to 8 for the second lookup
                    // argument. The parameter types are a second looked-up class and String.
                    int offset = 2560 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.lookup(offset,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8,
                            (char) (21597 - KeyEvent.normalizeMetaState(0))))
                            .getMethod("fastDistinctBy",
                            (Class) ReflectionCache.lookup((ViewConfiguration.getScrollBarSize() >> 8) + 2560,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21597)), String.class);
                    ReflectionCache.CACHE.put(-659739707, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so that
                // cause is thrown when present, otherwise the throwable itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // run cannot declare a checked Throwable, so it leaves through sneakyThrow instead.
            throw sneakyThrow(undeclared);
        }
    }

    public ThrowingTaskRunner(Object obj, String str) {
        this.receiver = obj;
        this.text = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw, and at runtime the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
