/*
 * Static pass-throughs to android.os.Trace; each beginSection needs a matching endSection on the
 * same thread.
 */
package o;

import android.os.Trace;

public final class TraceSections {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

}
