package o

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import java.lang.reflect.Method
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ErrorReporter @ForTesting private constructor(private val target: Any, private val session: SessionHolder, private val throttle: Throttle, private val sessionStore: SessionStore, private var gson: Gson) {

    private val errorTypes = arrayOf(
            ErrorCode.F5,
            ErrorCode.B999)
    private val errorSink: CoroutineScope = CoroutineScope(SupervisorJob(null) + Dispatchers.Main)

    constructor(
            target: Any,
            session: SessionHolder,
            throttle: Throttle,
            sessionStore: SessionStore) : this(target, session, throttle, sessionStore, Gson())

    val gsonInstance: Gson
        get() = gson

    fun reportError(errorType: ErrorCode) {
        // Only the listed error types are reported
        if (errorTypes.indexOf(errorType) < 0) {
            return
        }

        if (isThrottled()) return

        val userSession = session.current?.user()

        // Add user session and authenticated information if it exists
        val error = if (userSession?.id != null) {
            "An ${errorType.getDescription()} (${errorType.name}) has occurred to the PersonID ${userSession.id}" +
                    " IsAuthenticated: ${session.current?.isAuthenticated() ?: false}"
        } else {
            "An ${errorType.getDescription()} (${errorType.name}) has occurred, " +
                    "IP address is ${readIpAddress()}"
        }

        errorSink.launch(Dispatchers.IO) {
            sendError(ErrorLog(error, 1))
            // The count is raised only after sendError returns; if sending throws, this report is
            // not counted.
            incrementErrorCount()
        }
    }

    fun reportUnexpectedError(error: ErrorEvent) {
        // Check the throttle
        if (isThrottled()) return

        // Get user session information if it exists
        val userSession = session.current?.user()

        // Build error message
        var errorMessage = if (userSession?.id != null) {
            "An unexpected ${error.errorType().name} error has occurred to the PersonID ${userSession.id}" +
                    " IsAuthenticated: ${session.current?.isAuthenticated() ?: false}"
        } else {
            "An unexpected ${error.errorType().name} error has occurred, " +
                    "IP address is ${readIpAddress()}"
        }
        // For F5 errors only the support ID is taken from the message
        errorMessage += if (error.errorType() == ErrorType.F5) ", F5 Support ID is ${extractSupportId(error.message()!!)}"
        else ", ${error.code()}"

        errorSink.launch(Dispatchers.IO) {
            sendError(ErrorLog(errorMessage, error.severity()))
            incrementErrorCount()
        }
    }

    private suspend fun sendError(log: ErrorLog) {
        sessionStore.send(RequestEnvelope(RequestType.LOG_ERROR, log))
    }

    private fun incrementErrorCount() {
        // The first report of a period starts its time window
        if (throttle.count() == 0) {
            // Only the first report of a window sets the start time, so later reports do not
            // extend it.
            throttle.setLastTime(Date())
        }
        throttle.reset(throttle.count() + 1)
    }

    // At most 15 reports are sent within an hour of the first one
    private fun isThrottled(): Boolean {
        val count = throttle.count()
        if (count == 0) return false

        val difference = Date().time - throttle.lastTime().time
        // Integer division truncates, so 59 minutes gives 0 hours and the window is still open.
        val diffHours = difference / (60 * 60 * 1000)

        // With 15 reports inside the window, further reports are dropped until an hour has passed
        // since the window started.
        if (diffHours < 1 && throttle.count() >= 15) return true
        // Once an hour has passed, the count is cleared and the next report opens a new window.
        if (diffHours >= 1) throttle.reset(0)
        return false
    }

    // Looks up the method that returns the client's IP address and caches it
    private fun readIpAddress(): String? {
        return try {
            // The looked-up Method is stored under this key so the lookup runs only once; later
            // calls reuse it.
            var method = ClassLookup.cache[-1465690227]
            if (method == null) {
                method = (ClassLookup.lookup(Color.rgb(0, 0, 0) + 16779776,
                        9 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (21596 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                        .getMethod("setMaxEms")
                ClassLookup.cache[-1465690227] = method
            }
            (method as Method).invoke(target) as String?
        } catch (e: Throwable) {
            // Reflection wraps the callee's exception, so its cause is rethrown when present,
            // otherwise the original throwable.
            throw e.cause ?: e
        }
    }

    companion object {

        private fun extractSupportId(f5Html: String): String {
            var supportId = ""

            // Find the instance of 'Your support ID is: '
            if (f5Html.contains("Your support ID is:", true)) {
                // The scan starts two characters past the colon of that phrase,
                // skipping the colon and one space. For example, in "Your support ID is: 123abc"
                // the colon sits at index 18, so reading starts at 20 and yields "123".
                var startOfId = f5Html.indexOf("Your support ID is:", 0, true) + "Your support ID is:".length + 1

                // Step through the ID
                while (startOfId < f5Html.length && Character.isDigit(f5Html[startOfId])) {
                    supportId += f5Html[startOfId]
                    startOfId += 1
                }

                // For specific cases where the ID is not in the string, so we don't submit an empty string
                if (supportId.isEmpty()) {
                    supportId = "(Couldn't find ID)"
                }
            } else {
                supportId = "(Couldn't find ID)"
            }

            return supportId
        }
    }
}
