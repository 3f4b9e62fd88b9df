/*
 * Holds three mutable int fields with no behavior; each starts at zero.
 */
package o;

public final class InspectableValueDefaultImpls {

    public int firstValue;

    public int secondValue;

    public int thirdValue;
}
