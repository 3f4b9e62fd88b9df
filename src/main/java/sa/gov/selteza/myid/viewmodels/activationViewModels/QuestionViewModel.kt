/*
 * Keeps the answer of one question step and sends it as the step of the request's transaction. A
 * typed answer is checked against its input type and bounds. A date answer is built from the day
 * and month indices and a four-digit year, in the Hijri or Gregorian calendar, and java.time
 * checks it. A passing answer goes to clientService off the main thread, its result goes to the
 * dialog service, and sending keeps Next disabled meanwhile.
 */
package sa.gov.selteza.myid.viewmodels.activationViewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.DateTimeException
import java.time.LocalDate
import java.time.chrono.HijrahDate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ClientService
import o.DeviceInfoProvider
import o.DialogService
import o.ErrorCode
import o.ResultStatus
import o.SessionHolder
import o.TransactionRequest
import o.TransactionType

/**
 * The question of a request's step (QUESTION_CHALLENGE): the answer typed, its checks against the route's
 * bounds, and the answer sent as the step of the request's transaction.
 */
class QuestionViewModel(
    private val sessionHolder: SessionHolder,
    private val deviceInfo: DeviceInfoProvider,
    private val clientService: ClientService,
    private val dialogService: DialogService,
) : ViewModel() {
    private val answer = mutableStateOf("")
    private val numericError = mutableStateOf(false)
    private val formatError = mutableStateOf(false)
    private val sending = mutableStateOf(false)
    private val showImage = MutableStateFlow(false)
    private val hijri = mutableStateOf(true)
    /**
     * Day and month hold the zero-based indices of the pickers, while the year holds the digits
     * typed.
     */
    private val day = mutableStateOf(0)
    private val month = mutableStateOf(0)
    private val year = mutableStateOf("")

    /** Whether the last tap submitted the answer. */
    var isSubmitted by mutableStateOf(false)

    fun showImageFlow(): StateFlow<Boolean> = showImage

    fun chevronRotation(): Float = if (showImage.value) 180f else 0f

    fun getAnswer(): String = answer.value

    /**
     * Any edit clears both error flags, so an error disappears as soon as the answer changes.
     */
    fun updateAnswer(value: String) {
        answer.value = value
        numericError.value = false
        formatError.value = false
    }

    /** The date's calendar: Hijri (Arabic digits, right to left) or Gregorian. */
    fun isRtl(): Boolean = hijri.value

    fun setRtl(value: Boolean) {
        hijri.value = value
    }

    fun isSet(): Boolean = hijri.value

    /** The index of the day picked (0 is the first). */
    fun index(): Int = day.value

    fun onDaySelected(index: Int) {
        day.value = index
    }

    fun onMonthSelected(index: Int) {
        month.value = index
    }

    /** The year typed. */
    fun text(): String = year.value

    fun setText(value: String) {
        // Accepts at most four characters, all of them digits: "14a" or "14455" leaves the year as
        // it was, while an empty value clears it.
        if (value.length <= 4 && value.all { it.isDigit() }) year.value = value
    }

    fun isNumericErrorShown(): Boolean = numericError.value

    fun isFormatErrorShown(): Boolean = formatError.value

    /**
     * Next is enabled once either a typed answer or a year exists, and never while a send is
     * running.
     */
    fun isNextEnabled(): Boolean = (answer.value.isNotEmpty() || year.value.isNotEmpty()) && !sending.value

    fun isFastAccess(): Boolean = sessionHolder.current?.isAuthenticated() ?: false

    /** Leaving the question ends the request's process. */
    fun confirmExit() = dialogService.end()

    /**
     * Checks the answer: a "string" answer has between minimum and maximum characters; a "mobile" or "long"
     * answer has as many digits as the minimum has, and a "long" one lies between minimum and maximum.
     * An answer that passes is sent as the step of the request's transaction.
     */
    fun submitAnswer(questionType: String, inputType: String, minimum: Long, maximum: Long, digits: Int) {
        var value = answer.value
        // Only QUESTION_INPUT questions use the typed answer; every other question type is treated
        // as a date, and an inputType other than string, mobile or long is sent without checks.
        if (questionType != "QUESTION_INPUT") {
            // A date question: the day, month and year picked, a real date of the calendar chosen.
            value = date() ?: ""
            // An invalid date sets formatError; a valid one clears it and becomes the value sent.
            formatError.value = value.isEmpty()
        } else when (inputType) {
            "string" -> numericError.value = value.length < minimum || value.length > maximum
            "mobile", "long" -> {
                // Mobile and long answers must have exactly digits characters; with digits 10,
                // "05123" sets numericError.
                numericError.value = value.length != digits
                // The range check runs only after the length passes. With digits 3, minimum 100
                // and maximum 999, "050" passes the length, but 50 lies outside the range and sets
                // formatError.
                formatError.value = !numericError.value && inputType == "long" && value.toLong() !in minimum..maximum
            }
        }
        if (numericError.value || formatError.value) return
        // With no transaction to answer, the process ends and nothing is sent.
        val transaction = dialogService.transaction ?: return dialogService.end()
        // getCentere0LSkKk gets the current user's id as text, or an empty string when there is no
        // session or user.
        val details = deviceInfo.getCentere0LSkKk(sessionHolder.current?.user()?.id?.toString().orEmpty())
        val request = TransactionRequest<String>(transaction.transId!!, transaction.token!!, transaction.id!!.toLong(),
            TransactionType.QUESTION, value, details)
        sending.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { clientService.sendTransaction(request) }
            when (result.status) {
                ResultStatus.SUCCESS -> dialogService.onSuccess(result.data!!)
                ResultStatus.FAILURE -> dialogService.onError(result.error!!.Code)
                ResultStatus.API_FAILURE -> dialogService.onError(ErrorCode.F025)
                ResultStatus.UNEXPECTED -> dialogService.onError(ErrorCode.F999)
            }
            // sending is cleared only after the dialog service has the result, so Next stays
            // disabled through the whole call.
            sending.value = false
        }
    }

    /** The date picked as yyyy-MM-dd, or null where the year is not four digits or the day is not in the month. */
    private fun date(): String? {
        // A year with fewer than four digits gives null at once, before any calendar work.
        val y = year.value.takeIf { it.length == 4 }?.toInt() ?: return null
        return try {
            // The indices are zero-based, hence the +1: month 8 and day 29 in Hijri year 1445 ask
            // for 1445-09-30. HijrahDate.toString puts the chronology and era before the date, so
            // only the text after the last space is kept.
            if (hijri.value) HijrahDate.of(y, month.value + 1, day.value + 1).toString().substringAfterLast(' ')
            else LocalDate.of(y, month.value + 1, day.value + 1).toString()
        } catch (e: DateTimeException) {
            // A day past the end of the month, or a year outside the calendar's range, throws
            // DateTimeException and ends as null; Gregorian 2023 with month 1 and day 28 (29
            // February) is such a case.
            null
        }
    }

    companion object {
        /** Hidden call of a member; key + inverseKey picks it: 4 is the index of the month picked. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            4 -> (args[0] as QuestionViewModel).month.value
            else -> throw IllegalArgumentException("QuestionViewModel has no member ${key + inverseKey}")
        }
    }
}
