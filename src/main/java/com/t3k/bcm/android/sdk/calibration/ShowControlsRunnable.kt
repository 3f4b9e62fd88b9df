package com.t3k.bcm.android.sdk.calibration

import android.view.View

/**
 * This shows the manual controls once the DPI stage begins; it must run on the UI thread.
 */
internal class ShowControlsRunnable(private val fragment: CalibrationQrFragment): Runnable {
    override fun run() {
        fragment.binding?.manualFocusGroup?.visibility = View.VISIBLE
        fragment.binding?.objectSizeGroup?.visibility = View.VISIBLE
        fragment.binding?.objectSizeSeekGroup?.visibility = View.VISIBLE
        fragment.binding?.dpiGroup?.visibility = View.VISIBLE
    }
}
