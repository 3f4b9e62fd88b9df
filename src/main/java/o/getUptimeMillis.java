/*
 * loadClass only forwards its three arguments to ClassResolver and returns its result. methodCache
 * is one static map shared by every caller.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Class lookups of the network module's decoder. The class table they index is not in these sources, so
 * every lookup fails as a missing entry does; methodCache holds the methods that callers found.
 */
public final class getUptimeMillis {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private getUptimeMillis() {
    }

    public static Object loadClass(int index, int length, char key) {
        return ClassResolver.loadClass(index, length, key);
    }
}
