/*
 * Extends TypeMarker and declares no members of its own.
 */
package o;

public interface ExtendedTypeMarker extends TypeMarker {
}
