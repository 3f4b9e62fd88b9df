/*
 * send keeps the latest set of finger images in sent, replacing any earlier set, and only send can
 * change it. The private updates flow of Int is handed out only by dispatch for a key sum of 0,
 * which returns the flow itself.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the finger images of a scan to the open session, and carries the session's updates to the scan
 * screen (FingerScanActivity ends the scan on an update of 2 or less).
 */
class FingerprintSender {
    /**
     * One extra buffer slot lets a single value wait for a slow collector without the emitter
     * suspending.
     */
    private val updates = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    var sent: List<FingerImageData> = emptyList()
        private set

    fun send(vararg fingers: FingerImageData) {
        // Each call replaces the list: send(a, b) then send(c) leaves only c. A call with no
        // fingers leaves it empty.
        sent = fingers.toList()
    }

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            0 -> (args[0] as FingerprintSender).updates
            else -> throw IllegalArgumentException("FingerprintSender has no member ${key + inverseKey}")
        }
    }
}
