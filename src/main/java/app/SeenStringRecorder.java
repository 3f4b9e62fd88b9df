/*
 * Records strings in one static HashSet shared by every instance. Both record and recordIfNew add
 * a string only when it is absent, so a duplicate leaves the set unchanged.
 */
package app;

import java.util.HashSet;
import java.util.Set;

public final class SeenStringRecorder implements StringRecorder {
    private static final Set<String> seen = new HashSet<>();

    @Override
    public final void record(String str) {
        Set<String> set = seen;
        if (set.contains(str)) {
            return;
        }
        set.add(str);
    }

    @Override
    public final void recordIfNew(String str) {
        Set<String> set = seen;
        if (set.contains(str)) {
            return;
        }
        set.add(str);
    }
}
