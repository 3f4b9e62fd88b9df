/*
 * An AbstractMap whose entry set is always empty. Size is 0, get returns null, and put throws
 * UnsupportedOperationException through AbstractMap's default.
 */
package o;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one shared empty map that MapUtils hands out; it refuses every change.
 */
public final class EmptyReadOnlyMap extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyReadOnlyMap INSTANCE = new EmptyReadOnlyMap();

    /**
     * Private, so INSTANCE is the only object this class makes itself.
     */
    private EmptyReadOnlyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
