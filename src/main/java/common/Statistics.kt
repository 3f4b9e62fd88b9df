/*
 * Averages the DPI readings and measures how far they spread around that average; stdDev computes
 * the mean first, then reuses it.
 */
package common

import kotlin.math.sqrt

/** Mean and (population) standard deviation of the calibration's DPI readings. */
object Statistics {
    fun mean(values: DoubleArray): Double = values.average()

    fun stdDev(values: DoubleArray): Double {
        val mean = mean(values)
        // This divides by n, not n − 1: for {1, 3} the mean is 2 and the result is sqrt(2 / 2) =
        // 1.
        return sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size)
    }
}
