package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a class from the hidden class table by position. The table is empty in these sources, so
 * every lookup fails as a missing entry does; cache holds the methods that callers found.
 */
public final class ClassLookup {
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ClassLookup() {
    }

    public static Object lookup(int index, int length, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table entry at " + index + "/" + length);
    }
}
