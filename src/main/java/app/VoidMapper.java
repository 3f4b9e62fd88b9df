/*
 * Returns null for a null input, while any non-null argument fails the cast to Void.
 */
package app;

public final class VoidMapper implements Mapper {
    @Override
    public final Object map(Object obj) {
        Void value = (Void) obj;
        return null;
    }
}
