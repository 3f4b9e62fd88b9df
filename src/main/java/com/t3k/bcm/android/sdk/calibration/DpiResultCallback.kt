/*
 * Passes a manual-mode DPI result to calibrationDone with no average or deviation.
 */
package com.t3k.bcm.android.sdk.calibration

internal class DpiResultCallback(private val fragment: CalibrationQrFragment): (Float) -> Unit {
    override fun invoke(dpi: Float) = fragment.calibrationDone(dpi, null, null)
}
