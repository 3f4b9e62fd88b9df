/*
 * Declares an empty subinterface of MutableSnapshot that adds no methods.
 */
package o;

public interface SnapshotAware extends MutableSnapshot {

}
