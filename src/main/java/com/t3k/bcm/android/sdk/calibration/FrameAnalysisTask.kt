/*
 * Analyses one camera frame on a worker thread and chooses its work by the fragment's state. In
 * DPI_CALCULATION with auto mode on, it reads the QR code, posts the vertices and readings to the
 * UI, and collects positive DPI values until AUTO_DPI_LIST_LENGTH is reached, then reports the
 * mean through calibrationDone. In FOCUS_DISTANCE it scores sharpness and records the sharpest
 * lens position while the sweep timer runs. It clears frameInProgress at the end, except after
 * reporting a result.
 */
package com.t3k.bcm.android.sdk.calibration

import bcm.core.calibration.CalibrationQrCode
import bcm.core.calibration.SharpnessCalculator
import bcm.core.calibration.dtos.CalibrationQrCodeResult
import com.t3k.bcm.android.sdk.calibration.CalibrationQrFragment.AutoState
import java.math.BigDecimal
import java.math.RoundingMode
import common.MathUtils
import common.Statistics

internal class FrameAnalysisTask(
    private val fragment: CalibrationQrFragment,
    private val byteArray: ByteArray,
    private val width: Int,
    private val height: Int
): () -> Unit {

    override fun invoke() {
        if(fragment.isAutoModeOn && fragment.currentAutoState == AutoState.DPI_CALCULATION) {
            val result = CalibrationQrCode.calculate(byteArray, width, height)
            val dpiCurrent: Double = MathUtils.round(result.dpi, 2)

            fragment.qrCodeTrackingView?.let { view->
                result.vertices?.let {
                    fragment.activity?.runOnUiThread {
                        view.setVertices(it)
                        view.invalidate()
                    }
                }
            }

            fragment.activity?.runOnUiThread { showDpiResult(fragment, result, dpiCurrent) }
            // Readings of 0 or below are displayed but not collected.
            if(dpiCurrent > 0) {
                fragment.calculatedDpiList.add(dpiCurrent)
                if (fragment.calculatedDpiList.size >= CalibrationQrFragment.AUTO_DPI_LIST_LENGTH) {
                    // dpiAvg is the delivered value; the rounded average and the standard
                    // deviation only feed the result dialog.
                    val dpiAvg: Float = Statistics.mean(fragment.calculatedDpiList.toDoubleArray()).toFloat()
                    val dpiAvgRounded: Double = MathUtils.round(fragment.calculatedDpiList.average(), 2)
                    val dpiStdDevRounded: Double = MathUtils.round(Statistics.stdDev(fragment.calculatedDpiList.toDoubleArray()), 2)

                    fragment.calibrationDone(dpiAvg, dpiAvgRounded, dpiStdDevRounded)
                    return
                }
            }
        } else
            if(fragment.currentAutoState == AutoState.FOCUS_DISTANCE) {
                // Sharpness × 100 is kept to 4 decimals, half-even, so 0.123456789 gives 12.3457.
                val sharpnessCurrent = SharpnessCalculator.calculate(byteArray, width, height) * 100
                val decRounded = BigDecimal(sharpnessCurrent).setScale(4, RoundingMode.HALF_EVEN).toFloat()

                // the sharpness is important for the focus point emulation
                if (fragment.focusPointAutoCountDownTimer != null) {
                    // The comparison is strictly greater, so a tie keeps the earlier, lower lens
                    // position.
                    if (fragment.cameraLensPositionMaxSharpness.second < decRounded) {
                        fragment.cameraLensPositionMaxSharpness = Pair(fragment.cameraLensPositionFactor, decRounded)
                    }
                }
                if (decRounded > fragment.maxSharpnessValue) fragment.maxSharpnessValue = decRounded.toDouble()

                fragment.activity?.runOnUiThread { showSharpnessResult(fragment, decRounded) }
            }
        fragment.frameInProgress.set(false)
    }

    private fun showDpiResult(fragment: CalibrationQrFragment, result: CalibrationQrCodeResult, dpiCurrent: Double) {
        fragment.binding?.tvAutoStatus?.text = result.status.toString()
        fragment.binding?.tvAutoQRCodeWidth?.text = result.qrCodeWidth.toString()
        fragment.binding?.tvAutoDpi?.text = dpiCurrent.toString()
    }

    private fun showSharpnessResult(fragment: CalibrationQrFragment, currentSharpness: Float) {
        fragment.binding?.tvMaxSharpness?.text = BigDecimal(fragment.maxSharpnessValue).setScale(4, RoundingMode.HALF_EVEN).toString()
        fragment.binding?.tvCurrentSharpness?.text = currentSharpness.toString()
    }
}
