/*
 * Tests how ApiRepository turns server answers into ResultStatus values and error types. An OkHttp
 * interceptor answers every call from a queue without reaching the network, so each test lines up
 * exact status codes and bodies and inspects what was posted. The error reporter shares that
 * client, plus a Throttle that the tests poll to know a report has gone out.
 */
package app

import com.google.gson.GsonBuilder
import common.SettingsRepository
import kotlinx.coroutines.runBlocking
import o.BouncyCastlePlatformCompanion
import o.ErrorCode
import o.ErrorReporter
import o.ErrorType
import o.ResultStatus
import o.SessionHolder
import o.SessionManager
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import o.SessionStore
import o.Throttle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sa.gov.selteza.myid.AppBehindChecks
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedDeque

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    // a stand-in for the server: answers each call with the next queued (code, body) and records what was posted
    private val answers = ConcurrentLinkedDeque<Pair<Int, String>>()
    /**
     * Bodies are added from OkHttp's thread and read by the tests, hence the synchronized list.
     */
    private val posted = Collections.synchronizedList(ArrayList<String>())
    /**
     * The base URL is never contacted: the interceptor builds every response itself and never
     * calls proceed.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8().also { posted.add(it) }
            // the reporter's own LOG_ERROR posts run beside the calls under test and take no queued answer
            val (code, body) = if (request.contains("LOG_ERROR")) 200 to "true" else answers.removeFirst()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
    private val throttle = Throttle()
    // the activation stored on the device, whose person the reports name (no hidden lookup of the device's address)
    private fun activatedDevice() = ApplicationProvider.getApplicationContext<Context>().also {
        // commit writes synchronously, so the values are in place before the SessionManager below
        // is built.
        it.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit().putString("TOKEN", "tok").putString("ID", "42").commit()
    }
    private val reporter = ErrorReporter(Any(),
        SessionHolder(SessionManager(activatedDevice())),
        throttle, retrofit.create(SessionStore::class.java))
    /**
     * The repository and the reporter post through the same intercepted client, so reports land in
     * posted too.
     */
    private val repository = ApiRepository(Any(), retrofit.create(RemoteSource::class.java), reporter)

    @Test
    fun readsEachKindOfAnswer() = runBlocking {
        // Each answer is queued just before the call that consumes it, in call order.
        answers.add(200 to "TRUE")
        val ok = repository.verifyUserDevice(DeviceVerification("c1", "tok", 7))
        assertEquals(ResultStatus.SUCCESS, ok.status)
        assertEquals(true, ok.data)
        assertTrue(posted[0], posted[0].contains("VERIFY_USER_DEVICE"))

        // A 200 whose body is an error object still reads as FAILURE, with "400-B101" giving
        // ErrorCode.B101.
        answers.add(200 to """{"Code":"400-B101","Message":"blocked"}""")
        val failed = repository.getLvStatus()
        assertEquals(ResultStatus.FAILURE, failed.status)
        assertEquals(ErrorCode.B101, failed.error!!.Code)

        answers.add(200 to "not json")
        val unreadable = repository.getIndexItems(IndexItemsQuery("token", 1L, "1.0"))
        assertEquals(ResultStatus.UNEXPECTED, unreadable.status)
        assertEquals(ErrorType.DECODING_ERROR, unreadable.errorInfo!!.errorType())

        // A 503 with an empty body is an API failure that carries the HTTP code.
        answers.add(503 to "")
        val down = repository.getAuthRequest(AuthRequestQuery())
        assertEquals(ResultStatus.API_FAILURE, down.status)
        assertEquals(503, down.failure!!.code)
    }

    @Test
    fun aBlockPageIsAnF5ErrorAndIsReported() = runBlocking {
        // An HTML page served with 200 where JSON was expected counts as an F5 error, not a
        // decoding error.
        answers.add(200 to "<html><body>Your support ID is: 1234</body></html>")
        val blocked = repository.getLvStatus()
        assertEquals(ResultStatus.UNEXPECTED, blocked.status)
        assertEquals(ErrorType.F5, blocked.errorInfo!!.errorType())
        // the reporter posts its LOG_ERROR on its own coroutine
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, for up to 10 seconds, until the throttle counts a report.
        while (throttle.count() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(posted.toString(), posted.any { it.contains("LOG_ERROR") && it.contains("F5 Error (F5)") })
    }

    @Test
    fun theFingerTimeoutAndTheVerificationMethodReachTheServer() = runBlocking {
        // the program's network module, pointed at the server's stand-in
        val server = AppBehindChecks.server().apply { locationVerification = "NFC" }
        // This client comes from the program's own module and interceptor, not the queued
        // interceptor above, so no answers are queued.
        val module = BouncyCastlePlatformCompanion.INSTANCE
        val client = module.createHttpClient(module.createInterceptor(SettingsRepository(RuntimeEnvironment.getApplication())))
        val program = ApiRepository(Any(), module.createRetrofit(client).create(RemoteSource::class.java), reporter)
        assertEquals(ResultStatus.SUCCESS, program.logFinger(FingerLog()).status)
        // The server's "NFC" must come back as the status of getLvStatus, and exactly one
        // LOG_FINGER request must have reached the server.
        assertEquals("NFC", program.getLvStatus().data!!.status)
        assertEquals(1, server.requests("LOG_FINGER").size)
    }
}
