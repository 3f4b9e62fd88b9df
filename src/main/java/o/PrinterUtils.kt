/*
 * Holds the finger images of the last scan; only the companion's dispatch sets them, and only when
 * key plus inverseKey equals 2.
 */
package o

/** Keeps the finger images of the last scan for the capture that sends them when no session is open. */
class PrinterUtils {
    var prints: List<FingerImageData> = emptyList()
        private set

    private fun setPrints(prints: Array<FingerImageData>) {
        // toList copies the array, so later writes to the array leave prints unchanged.
        this.prints = prints.toList()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            2 -> (args[0] as PrinterUtils).setPrints(args[1] as Array<FingerImageData>)
            else -> throw IllegalArgumentException("PrinterUtils has no member ${key + inverseKey}")
        }
    }
}
