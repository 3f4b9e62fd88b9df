package o

import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import java.util.Collections
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ErrorReporterTest {

    @Test
    fun sendsOnlyListedCodesAndAtMostFifteenAnHour() {
        // a stand-in for the server: records each posted body and answers "true"
        val bodies = Collections.synchronizedList(ArrayList<String>())
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            bodies.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body("true".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val store = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build().create(SessionStore::class.java)
        // the activation stored on the device is the session the reports name
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit().putString("TOKEN", "tok").putString("ID", "1234567890").commit()
        val session = SessionHolder(SessionManager(context))
        val throttle = Throttle()
        val reporter = ErrorReporter(Any(), session, throttle, store)

        reporter.reportError(ErrorCode.B001)
        repeat(15) { awaitCount(reporter.also { it.reportError(ErrorCode.B999) }, throttle, it + 1) }
        reporter.reportError(ErrorCode.F5)
        Thread.sleep(300)
        assertEquals(15, bodies.size)
        assertTrue(bodies[0], bodies[0].contains("LOG_ERROR") && bodies[0].contains("PersonID 1234567890"))

        // an hour after the window began, a report opens a new window
        throttle.setLastTime(Date(System.currentTimeMillis() - 61 * 60 * 1000))
        awaitCount(reporter.also { it.reportError(ErrorCode.F5) }, throttle, 1)
        assertEquals(16, bodies.size)
        assertTrue(bodies.none { it.contains("B001") })
    }

    private fun awaitCount(reporter: ErrorReporter, throttle: Throttle, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (throttle.count() != count && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(count, throttle.count())
    }
}
