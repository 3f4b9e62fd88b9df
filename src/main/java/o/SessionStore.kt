/*
 * Posts the wrapped log to "." relative to the base URL and returns the raw, unparsed body.
 */
package o

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server call that stores an error log; Retrofit implements it, like the other calls to ".".
 */
interface SessionStore {
    @POST(".")
    suspend fun send(@Body request: RequestEnvelope<ErrorLog>): ResponseBody
}
