/*
 * Shows the focus, object size and DPI rows when auto calibration enters DPI_CALCULATION; it must
 * run on the UI thread, where the caller posts it.
 */
package com.t3k.bcm.android.sdk.calibration

import android.view.View

internal class ShowControlsRunnable(private val fragment: CalibrationQrFragment): Runnable {
    override fun run() {
        fragment.binding?.llFocusPoint?.visibility = View.VISIBLE
        fragment.binding?.llAutoModeObjectSize?.visibility = View.VISIBLE
        fragment.binding?.seekBarObjectSize?.visibility = View.VISIBLE
        fragment.binding?.llAutoDpi?.visibility = View.VISIBLE
    }
}
