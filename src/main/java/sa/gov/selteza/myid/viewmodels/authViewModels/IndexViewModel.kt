/*
 * Loads a list of index items for the current session and exposes them, with a load state, to a
 * Compose screen; it also builds a localized "copied" message. load runs on the main dispatcher.
 * It reads the session from uiEvents, or redirects to login and stops if there is none. It then
 * builds a request from the session token, the numeric id and a key read reflectively from
 * session, and calls the repository on the IO dispatcher. Finally it maps the result status to
 * items, a state and an error message.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApiRepository
import o.ResultStatus as ApiStatus
import common.ArabicTexts
import common.DefaultTexts
import o.ErrorCode
import app.IndexItem
import common.Language
import o.UserSettings as LanguageProvider
import app.IndexItemsQuery as OtpRequest
import common.ReflectionCache
import common.StatusMessage as UiEvent
import common.UiEvents
import app.LoadState as UiState
import common.MessageStatus as UiStatus
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexViewModel @Inject constructor(
    private val uiEvents: UiEvents,
    private val repository: ApiRepository,
    private val languageProvider: dagger.Lazy<LanguageProvider>,
    private val session: Any
) : ViewModel() {

    /**
     * Replaced with a fresh copy on each successful load; a failed load keeps the previous items.
     */
    var items: List<IndexItem> = ArrayList()

    /**
     * Starts as LOADING; uiState reads and writes this Compose state holder, so observers
     * recompose when it changes.
     */
    private val uiStateHolder = mutableStateOf(UiState.LOADING)
    var uiState: UiState
        get() = uiStateHolder.value
        set(value) {
            uiStateHolder.value = value
        }

    fun load() {
        viewModelScope.launch(Dispatchers.Main) {
            val sessionHolder = uiEvents.currentSession() ?: run {
                uiEvents.redirectToLogin()
                return@launch
            }
            // A null token or id throws here and ends the coroutine before any state change.
            val sessionToken = sessionHolder.token!!
            val contextId = sessionHolder.id!!.toLong()
            // The key accessor is resolved reflectively; the Method is cached after the first lookup.
            val key: String = try {
                // On a hit the cached Method is reused; on a miss the class comes from
                // ReflectionCache.loadClass, and its public no-arg getKeyMap is looked up and
                // stored under the same key.
                var method = ReflectionCache.cache.get(-1277059401)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        2560 - View.MeasureSpec.getMode(0),
                        Drawable.resolveOpacity(0, 0) + 9,
                        (21597 - (Process.myTid() shr 22)).toChar()
                    ) as Class<*>).getMethod("getKeyMap")
                    ReflectionCache.cache.put(-1277059401, method)
                }
                (method as Method).invoke(session) as String
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target exception of a failed invoke,
                // rather than the reflective wrapper.
                throw e.cause ?: e
            }
            val listener = OtpRequest(
                sessionToken = sessionToken,
                contextId = contextId,
                token = key
            )
            // Set again so that a repeat load after a success or error shows LOADING during the IO
            // call.
            uiState = UiState.LOADING
            val result = withContext(Dispatchers.IO) {
                repository.getIndexItems(listener)
            }
            // Every branch sets a final state, but only SUCCESS changes items; FAILURE shows the
            // server's code and the other two show fixed codes.
            when (result.status) {
                ApiStatus.SUCCESS -> {
                    val payload = result.data!!
                    items = ArrayList(payload.index)
                    uiState = UiState.LOADED
                }
                ApiStatus.FAILURE -> {
                    uiEvents.showMessage(result.error!!.Code)
                    uiState = UiState.ERROR
                }
                ApiStatus.API_FAILURE -> {
                    uiEvents.showMessage(ErrorCode.F025)
                    uiState = UiState.ERROR
                }
                ApiStatus.UNEXPECTED -> {
                    uiEvents.showMessage(ErrorCode.F999)
                    uiState = UiState.ERROR
                }
            }
        }
    }

    fun copyText() {
        // Only posts the confirmation event; this method does no clipboard work.
        val event = UiEvent(
            status = UiStatus.SUCCESS,
            message = copiedMessage(),
            titleKey = "copied"
        )
        uiEvents.show(event)
    }

    private fun copiedMessage(): String {
        // Uses the Arabic table only when the lazily provided language is AR; any other language
        // uses the default texts, and a missing screen or key throws.
        return if (languageProvider.get().language == Language.AR) {
            ArabicTexts.getTexts()["SpOtpScreen"]!!["copied_des"]!!
        } else {
            DefaultTexts.getTexts()["SpOtpScreen"]!!["copied_des"]!!
        }
    }
}
