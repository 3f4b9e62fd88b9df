/*
 * session starts null, and any caller may replace or clear it.
 */
package o

/** The session a scan's finger images are sent on, while one is open (FingerScanActivity). */
class SessionSettings {
    var session: Session? = null

    interface Session {
        fun isActive(): Boolean
    }
}
