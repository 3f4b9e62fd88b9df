package o

/**
 * The signed-in session, if there is one.
 */
class SessionHolder {
    var current: Session? = null

    class Session(private val user: User?, private val authenticated: Boolean) {
        fun user(): User? = user

        fun isAuthenticated(): Boolean = authenticated
    }

    class User(val id: Long?)
}
