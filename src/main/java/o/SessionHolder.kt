/*
 * Wraps the session manager's stored session in read-only views.
 */
package o

/**
 * The signed-in session, if there is one: the activation stored on this device (the SessionManager's), whose
 * person's id is the user's. While it stands, a face, fingerprint, notice or question step answers a request.
 */
class SessionHolder(private val sessions: SessionManager) {
    /**
     * Recomputed on each read: null with no stored session, a null user id when the id isn't
     * numeric, and authenticated only with a non-null token.
     */
    val current: Session?
        get() = sessions.session?.let { Session(User(it.id?.toLongOrNull()), it.token != null) }

    class Session(private val user: User?, private val authenticated: Boolean) {
        fun user(): User? = user

        fun isAuthenticated(): Boolean = authenticated
    }

    class User(val id: Long?)
}
