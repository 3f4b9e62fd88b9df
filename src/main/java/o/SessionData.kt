/*
 * Stores the id as its decimal text; it stays null until saveIdNumber is called.
 */
package o

/** The signing-in person's national id, kept for the requests of the activation that follow. */
class SessionData {
    var idNumber: String? = null
        private set

    fun saveIdNumber(id: Long) {
        idNumber = id.toString()
    }
}
