/*
 * Dialog callback that ignores both of its arguments and does nothing.
 */
package com.t3k.bcm.android.sdk.calibration

internal object CalibrationFailureCallback: (Any, Any) -> Unit {
    override fun invoke(dialog: Any, which: Any) = Unit
}
