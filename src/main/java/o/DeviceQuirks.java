/*
 * Builds a fixed quirk list once, at class load, and answers lookups by quirk class from it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirks {
    private static final Quirks QUIRKS;

    public static <T extends Quirk> T get(Class<T> cls) {
        return QUIRKS.get(cls);
    }

    static {
        List<Quirk> list = new ArrayList<>();
        // The conditional quirk is included only when its own check passes; the default quirk is
        // added after DefaultQuirk.check() runs.
        if (ConditionalQuirk.shouldLoad()) {
            list.add(new ConditionalQuirk());
        }
        DefaultQuirk.check();
        list.add(new DefaultQuirk());
        QUIRKS = new Quirks(list);
    }
}
