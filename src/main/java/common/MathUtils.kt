/*
 * Rounds through BigDecimal, which starts from the double's exact binary value: 0.125 becomes
 * 0.13, but 2.675 becomes 2.67. roundTo does the same as round.
 */
package common

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding for the calibration screens' readings. */
object MathUtils {
    /** Rounds half up to the given number of decimals. */
    fun round(value: Double, decimals: Int): Double = BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    fun roundTo(value: Double, decimals: Int): Double = round(value, decimals)
}
