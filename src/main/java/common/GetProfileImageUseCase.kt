/*
 * Asks ApiRepository for the user's services, with the value from DeviceInfoProvider.getKeyMap as
 * the app version in the request body. The companion's dispatch offers the same call to callers
 * that hold only a continuation.
 */
package common

import app.ApiRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.ApiResult
import o.DeviceInfoProvider

/** The account operations the server offers in the settings, asked for with the app's version. */
class GetProfileImageUseCase(private val repository: ApiRepository, private val deviceInfo: DeviceInfoProvider) {
    suspend fun services(): ApiResult<UserServices> = repository.getUserServices(UserServicesRequest(deviceInfo.getKeyMap()))

    companion object {
        /** Hidden call of a use case's member; key + inverseKey picks it: 0 is services, with the caller's continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // Runs services in the caller's continuation without a dispatcher. It returns the
            // result at once if the call does not suspend; otherwise it returns
            // COROUTINE_SUSPENDED and resumes args[1] later. Key 0 with inverseKey 0 picks this
            // call.
            0 -> (args[0] as GetProfileImageUseCase).let { useCase -> suspend { useCase.services() } }
                .startCoroutineUninterceptedOrReturn(args[1] as Continuation<ApiResult<UserServices>>)
            else -> throw IllegalArgumentException("GetProfileImageUseCase has no member ${key + inverseKey}")
        }
    }
}

class UserServicesRequest(val appVersion: String)

/** The operations, by number: 1 activate the account, 2 update the phone, 3 pause it, others change the password. */
class UserServices(val services: Array<Int>)
