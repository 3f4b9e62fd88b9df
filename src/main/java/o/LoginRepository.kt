/*
 * Two suspend calls that wrap a request in a typed envelope and run it through api.request, which
 * returns an ApiResult. The companion's dispatch starts login for a caller holding a raw
 * continuation.
 */
package o

import app.ApiRepository
import app.RemoteSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The activation's calls to the server: the password login and the account operations. */
class LoginRepository(private val remote: RemoteSource, private val api: ApiRepository) {

    suspend fun login(request: LoginRequest): ApiResult<LoginResponse> =
        api.request { remote.login(RequestEnvelope(RequestType.LOGIN, request)) }

    /**
     * Same path as login, with the ACTIVATE_ACCOUNT envelope type.
     */
    suspend fun activateAccount(request: ActivationRequest): ApiResult<LoginResponse> =
        api.request { remote.activateAccount(RequestEnvelope(RequestType.ACTIVATE_ACCOUNT, request)) }

    companion object {
        /** Hidden call of a repository's member; key + inverseKey picks it: 1 is login, resumed through the continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // Starts login on the continuation in args[2]: a result ready at once is returned
            // directly, otherwise the suspension marker is returned and the continuation is
            // resumed later.
            1 -> {
                val repository = args[0] as LoginRepository
                val request = args[1] as LoginRequest
                (suspend { repository.login(request) }).startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
            }
            else -> throw IllegalArgumentException("LoginRepository has no member ${key + inverseKey}")
        }
    }
}
