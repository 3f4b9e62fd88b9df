package o;

/**
 * Base of PagerMeasurePolicyKt; declares nothing.
 */
class StateFactoryMarker {
}
