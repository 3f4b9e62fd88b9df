/*
 * Keeps a lock-guarded registry of camera handles keyed by id, filled from a factory and read back
 * as snapshots in insertion order.
 */
package app;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    private final Object lock;
    private final Map<String, CameraHandle> entries;
    private final Set<CameraHandle> pending;

    public CameraRepository() {
        this.lock = new Object();
        this.entries = new LinkedHashMap();
        this.pending = new HashSet();
    }

    public final void addAll(CameraFactory configuration) throws InitializationException {
        synchronized (this.lock) {
            try {
                // A repeated id replaces the earlier handle but keeps its original position in the
                // LinkedHashMap; handles added before a failure stay in the map.
                for (String key : configuration.getAvailableCameraIds()) {
                    entries.put(key, configuration.getCamera(key));
                }
            } catch (CameraUnavailableException e) {
                // The checked camera error is rethrown as an initialization failure, with the
                // original error kept as the cause.
                throw new InitializationException(e);
            }
        }
    }

    public final LinkedHashSet<CameraHandle> getValues() {
        LinkedHashSet linkedHashSet;
        synchronized (this.lock) {
            // The copy is made under the lock, so callers get a snapshot that later addAll calls
            // do not change.
            linkedHashSet = new LinkedHashSet(this.entries.values());
        }
        return linkedHashSet;
    }
}
