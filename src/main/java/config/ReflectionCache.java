/*
 * Gives the key decoding a class lookup and a shared method map under integer keys.
 */
package config;

import java.util.HashMap;

/**
 * Class lookups of the licence key's decoding (BcmScanConfig). The encoded class-name table they index
 * is not in these sources, so every lookup fails as a missing class does; found members are cached by
 * the caller under its own keys.
 */
public final class ReflectionCache {
    /**
     * Shared by all callers and not synchronised; the callers choose the keys.
     */
    public static final HashMap<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    /**
     * Always throws ClassNotFoundException. The message reports the offset, the length and the
     * key's char code, so callers must catch it.
     */
    public static Object resolveClass(int offset, int length, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table entry at " + offset + " (length " + length + ", key " + (int) key + ")");
    }
}
