/*
 * Carries one server call's outcome. status tells which nullable field to read; the others carry
 * no answer for that outcome.
 */
package o

/**
 * The result of one server call: its status and, by status, the data, the server's error response,
 * the app's own error or the transport failure.
 */
class ApiResult<T>(
    val status: ResultStatus,
    val data: T?,
    val error: ErrorResponse?,
    val errorInfo: ErrorEvent?,
    val failure: ApiFailure?
) {
    companion object {
        /** Hidden call of a result's member; key + inverseKey picks it: 0 is the status. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // A sum of 0 returns the status of args[0], which must be an ApiResult; for example,
            // key 3 with inverseKey −3 lands here. Every other sum throws
            // IllegalArgumentException.
            0 -> (args[0] as ApiResult<*>).status
            else -> throw IllegalArgumentException("ApiResult has no member ${key + inverseKey}")
        }
    }
}
