/*
 * Generic interface with no members, usable as a type tag.
 */
package o;

public interface Marker<T> {
}
