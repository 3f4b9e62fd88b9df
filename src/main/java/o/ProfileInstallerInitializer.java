/*
 * Wraps android.os.Trace: isEnabled uses Trace.isEnabled directly and, when that method or class
 * is missing at runtime, falls back to reading TRACE_TAG_APP and invoking isTagEnabled through
 * reflection. Both are cached in static fields. beginSection and endSection pass straight through,
 * so each begin needs a matching end.
 */
package o;

import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProfileInstallerInitializer {
    private static Method isTagEnabledMethod;
    private static long traceTag;

    public static boolean isEnabled() {
        try {
            // Once the reflective method has been cached, later calls go straight to it and skip
            // Trace.isEnabled.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // Trace.isEnabled is unavailable; fall back to the reflective lookup below.
        }
        return isTagEnabledReflective();
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }

    private static boolean isTagEnabledReflective() {
        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // Exceptions thrown by isTagEnabled itself are rethrown unchecked; any other failure
            // to look up or invoke it reports tracing as disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            return false;
        }
    }
}
