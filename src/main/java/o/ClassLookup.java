/*
 * Looks classes up by table position in two forms: lookup declares ClassNotFoundException, while
 * findClass throws the same exception without declaring it. Both maps are shared and not
 * synchronised, and their keys are chosen by the callers.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a class from the hidden class table by position. The table is empty in these sources, so
 * every lookup fails as a missing entry does; cache and methodCache hold the methods that callers found.
 */
public final class ClassLookup {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassLookup() {
    }

    /**
     * Always throws; key is not part of the message.
     */
    public static Object lookup(int index, int length, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table entry at " + index + "/" + length);
    }

    /**
     * Declares no exception, yet throws ClassNotFoundException, so a catch block for
     * RuntimeException alone does not catch it.
     */
    public static Object findClass(int index, int length, char key) {
        throw ClassLookup.<RuntimeException>sneakyThrow(
                new ClassNotFoundException("no class table entry at " + index + "/" + length));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
