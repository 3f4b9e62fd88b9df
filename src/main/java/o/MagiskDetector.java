/*
 * Reports Magisk traces by reading /proc/self/mounts and counting lines that contain one of three
 * markers. Any match returns true; no match hands the decision to
 * Native().isMagiskPresentNative(). The shared static counters advance on every step, and their
 * parity picks ignore-case or exact-case matching for each marker test, so the mode depends on
 * counter state carried across lines and calls. Failures while opening or closing are printed and
 * give false; a thrown Error is rethrown.
 */
package o;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import sa.gov.selteza.myid.detection.Native;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class MagiskDetector {
    // Counters driven by the generated control flow; their parity selects the matching mode.
    private static int sequence;
    public static final MagiskDetector INSTANCE;
    private static int seed;

    static {
        seed = 1;
        INSTANCE = new MagiskDetector();
        int next = sequence + 17;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private MagiskDetector() {
    }

    /**
     * Scans the mount table for Magisk traces and falls back to the native check when none is found.
     */
    public static boolean isMagiskPresent() {
        int ignoredParity = 2 % 2;
        String[] markers = new String[3];
        markers[0] = "magisk";
        // Returned only when at least one line matched.
        boolean detected = true;
        markers[1] = "core/mirror";
        markers[2] = "core/img";
        File file = new File("/proc/self/mounts");
        InputStream stream;
        BufferedReader reader;
        String line;
        Closeable closeable;
        try {
            // An unreadable mounts file returns false at once, without the native check.
            stream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(stream));
            line = "";
            closeable = reader;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        int matches = 0;
        Throwable failure = null;
        try {
            // line starts empty so the loop body runs once; a null from readLine ends the loop at
            // the next test.
            while (line != null) {
                int step = seed + 51;
                sequence = step % 128;
                int stepParity = step % 2;
                line = reader.readLine();
                if (line == null) {
                    continue;
                }
                // Each line counts at most once: the first marker that matches stops the inner
                // loop.
                for (int index = 0; index < 3; index++) {
                    int next = sequence + 125;
                    seed = next % 128;
                    // Even parity uses ignore-case matching and odd parity exact-case matching.
                    if (next % 2 == 0) {
                        if (StringsKt.contains(line, markers[index], true)) {
                            matches++;
                            break;
                        }
                    } else {
                        if (StringsKt.contains(line, markers[index], false)) {
                            matches++;
                            break;
                        }
                    }
                }
            }
            Unit ignoredResult = Unit.INSTANCE;
        } catch (Throwable t) {
            failure = t;
        }

        if (failure == null) {
            boolean result;
            try {
                CloseableKt.closeFinally(closeable, null);
                reader.close();
                stream.close();
                // Zero matches defer to the native check; any match returns true without calling
                // it.
                result = matches <= 0 ? new Native().isMagiskPresentNative() : detected;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            int step = seed + 105;
            sequence = step % 128;
            int stepParity = step % 2;
            return result;
        }

        try {
            // After a read failure the reader is closed with the failure attached; an Exception
            // gives false and anything else is rethrown unchanged.
            CloseableKt.closeFinally(closeable, failure);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (failure instanceof Exception) {
            failure.printStackTrace();
            return false;
        }
        throw MagiskDetector.<RuntimeException>rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
