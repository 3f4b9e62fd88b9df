/*
 * Marker interface adding nothing beyond what DefaultArguments declares.
 */
package o;

public interface TargetPosition extends DefaultArguments {
}
