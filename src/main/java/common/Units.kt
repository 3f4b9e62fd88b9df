/*
 * Converts millimetres to inches for calibration: 50.8 mm gives 2.0.
 */
package common

/** Length units of the calibration screens. */
object Units {
    const val MM_PER_INCH = 25.4

    fun mmToInch(mm: Float): Double = mm / MM_PER_INCH
}
