/*
 * Looks classes up by table position without declaring the failure: resolve forwards to loadClass,
 * which throws ClassNotFoundException undeclared.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a class from the hidden class table by position, for ArraySource and the view models. The
 * table is empty in these sources, so every lookup fails as a missing entry does (ClassNotFoundException);
 * methodCache holds the methods that callers found, under their own keys.
 */
public final class ClassResolver {
    /**
     * Shared and not synchronised; keys are the callers' own.
     */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolve(int index, int length, char key) {
        return loadClass(index, length, key);
    }

    /**
     * Java rejects catch (ClassNotFoundException) around this call because the exception is not
     * declared, so callers must catch Exception or Throwable to see the failure.
     */
    public static Object loadClass(int index, int length, char key) {
        throw ClassResolver.<RuntimeException>sneakyThrow(
                new ClassNotFoundException("no class table entry at " + index + "/" + length));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception leave the method as it is.
        throw (T) thrown;
    }
}
