/*
 * Base marker interface with no members; MarkerGroup and MarkerItem extend it.
 */
package o;

public interface Marker {
}
