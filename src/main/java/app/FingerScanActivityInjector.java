/*
 * Implemented by the component; one inject call sets all of a FingerScanActivity's injected
 * fields.
 */
package app;

import o.FingerScanActivity;

/**
 * Injects FingerScanActivity's fields; its base o.invalidateClippingMethod calls it on the component when the
 * activity's context is available.
 */
public interface FingerScanActivityInjector {
    void inject(FingerScanActivity activity);
}
