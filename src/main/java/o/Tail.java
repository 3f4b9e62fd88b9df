/*
 * Marker interface that adds no members to BaseInterface.
 */
package o;

public interface Tail extends BaseInterface {
}
