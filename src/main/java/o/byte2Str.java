/*
 * Declares an empty interface holding an empty nested marker interface.
 */
package o;

public interface byte2Str {
    public interface Marker {
    }
}
