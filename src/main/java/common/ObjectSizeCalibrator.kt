/*
 * Example: an indicator 540 of 1080 preview pixels wide on a 1920-pixel frame spans 960 frame
 * pixels, and the result is that number divided by what mmToInch returns for the object's size.
 */
package common

/**
 * Manual calibration: the user sizes the on-screen indicator to an object of known width. The
 * indicator covers indicatorWidth of previewWidth preview pixels, which show frameWidth frame
 * pixels, so the object spans indicatorWidth * frameWidth / previewWidth frame pixels.
 */
object ObjectSizeCalibrator {
    fun calibrate(frameWidth: Int, previewWidth: Int, objectSizeMm: Float, indicatorWidth: Int, result: (Float) -> Unit) {
        val objectPixels = indicatorWidth.toDouble() * frameWidth / previewWidth
        result((objectPixels / Units.mmToInch(objectSizeMm)).toFloat())
    }
}
