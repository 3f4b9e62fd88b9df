/*
 * Declares an empty subclass of StateFactoryMarker with only a public no-argument constructor.
 */
package o;

class PagerMeasurePolicyKt extends StateFactoryMarker {

    public PagerMeasurePolicyKt() {
    }
}
