/*
 * Opens a message dialog over the given activity with the branding's calibration intro title and
 * text; its callback ignores both arguments and does nothing.
 */
package o

import android.app.Activity
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import common.MessageDialog

/** Shows the calibration's introduction, with the branding's title and text, before the user starts. */
class IntroScreenLauncher {
    fun launch(activity: Activity, branding: BcmBranding) {
        MessageDialog().show(activity, branding.txtCalibrationIntroTitle(), branding.txtCalibrationIntroText()) { _, _ -> }
    }
}
