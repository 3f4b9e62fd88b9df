/*
 * Holds the settings screen's state and actions. Theme and language are kept as 1-based ordinals
 * in Compose state, and each update writes the preference store and then re-reads it. When the
 * config reports disabled, construction starts a coroutine that loads user services through
 * GetProfileImageUseCase.dispatch on the IO dispatcher. That load stores the result's indexes, or
 * [1, 2, 3] when the status is not SUCCESS, and then shows the reminder. Support opening and a
 * reflectively fetched config string round out the screen's actions.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import o.ClassResolver
import common.GetProfileImageUseCase
import common.Language
import o.PreferenceStore as PreferredThemeSettingsUseCase
import o.ApiResult as Resource
import o.ResultStatus as Status
import common.SupportLauncher
import o.ThemeMode
import common.UserServices
import common.ZendeskUseCase
import common.SettingsRepository
import dagger.Lazy
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.OfflinePresenter

class SettingsViewModel @Inject constructor(
    private val preferredThemeSettingsUseCase: PreferredThemeSettingsUseCase,
    private val zendeskUseCase: ZendeskUseCase,
    private val zendeskConfigsProvider: Any,
    private val gitLastUpdateOptimization: Lazy<SupportLauncher>,
    private val getProfileImageUseCase: GetProfileImageUseCase,
    private val settingsRepository: SettingsRepository,
    private val offlinePresenter: OfflinePresenter
) : ViewModel() {

    /**
     * Read once at construction, so later config changes are not seen here, unlike
     * isSupportButtonVisible, which re-reads on every access.
     */
    private val _devOptionsEnabled = zendeskUseCase.config?.isEnabled() ?: false
    val devOptionsEnabled: Boolean get() = _devOptionsEnabled

    // Theme and language are held as 1-based enum ordinals
    private val _selectedTheme = mutableStateOf(preferredThemeSettingsUseCase.getTheme().ordinal + 1)
    /**
     * Despite its name, this holds the language ordinal plus one; for example, the second Language
     * constant gives 2.
     */
    private val _counter = mutableStateOf(preferredThemeSettingsUseCase.getLanguage().ordinal + 1)
    private val _iRemindLater = mutableStateOf(false)
    /**
     * Assignment keeps the caller's array reference, so later edits to that array show through
     * userLatestIndexes.
     */
    private var _userLatestIndexes = emptyArray<Int>()

    // Public immutable access
    val selectedTheme: Int get() = _selectedTheme.value
    var selectedLanguage: Int
        get() = _counter.value
        private set(value) {
            _counter.value = value
        }
    val isIRemindLaterVisible: Boolean
        get() = _iRemindLater.value
    val userLatestIndexes: Array<Int>
        get() = _userLatestIndexes

    val isSupportButtonVisible: Boolean
        get() = zendeskUseCase.config?.isEnabled() ?: false

    /**
     * When the flag is true, the load never runs, so the indexes stay empty and the reminder stays
     * hidden.
     */
    init {
        if (_devOptionsEnabled.not()){
            setDevelopmentMode()
        }
    }

    /** The screen is the fast-access drawer's body once the device is activated (fast login on); before that, a route. */
    fun isLoggedIn(): Boolean = settingsRepository.isFastLoginEnabled()

    fun isMenuMode(): Boolean = isLoggedIn()

    /** Leaves the signed-in app for Welcome. */
    fun logout() = offlinePresenter.logout()

    fun setIRemindLaterVisible() {
        _iRemindLater.value = true
    }

    fun updateUserLatestIndexes(updatedIndexes: Array<Int>) {
        _userLatestIndexes = updatedIndexes
    }

    /**
     * On SUCCESS the result's data is assumed non-null, since the !! throws otherwise.
     */
    private fun setDevelopmentMode() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // The use case is reached through its static dispatcher
                suspendCoroutineUninterceptedOrReturn<Resource<UserServices>> { continuation ->
                    GetProfileImageUseCase.dispatch(
                        arrayOf<Any>(getProfileImageUseCase, continuation),
                        1375356066, -1375356066, System.identityHashCode(getProfileImageUseCase)
                    )
                }
            }
            // The status is obtained from the result through the static dispatcher and cast to
            // Status; any other value takes the fallback branch.
            val status = Resource.dispatch(
                arrayOf<Any>(result), -542207783, 542207783, System.identityHashCode(result)
            ) as Status
            val services = if (status == Status.SUCCESS) {
                result.data!!.services
            } else {
                arrayOf(1, 2, 3)
            }
            // The indexes are set before the reminder becomes visible, so anything reacting to the
            // flag already sees them; both writes happen on the Main dispatcher.
            updateUserLatestIndexes(services)
            setIRemindLaterVisible()
        }
    }

    /**
     * Inputs outside 1..3 leave the store unchanged, but the state is still re-read, so it keeps
     * the stored theme.
     */
    fun updatePreferredTheme(selectPreferredTheme: Int) {
        when(selectPreferredTheme){
            1->{
                preferredThemeSettingsUseCase.setTheme(ThemeMode.LIGHT)
            }
            2->{
                preferredThemeSettingsUseCase.setTheme(ThemeMode.DARK)
            }
            3->{
                preferredThemeSettingsUseCase.setTheme(ThemeMode.SYSTEM)
            }
        }
        // The value comes from the store rather than the argument, so the state matches what was
        // actually saved.
        _selectedTheme.value = preferredThemeSettingsUseCase.getTheme().ordinal + 1
    }

    /**
     * 1 selects AR and 2 selects EN; any other value changes nothing, and the re-read below keeps
     * the current language.
     */
    fun updatePreferredLanguage(language: Int) {
        when(language){
            1->{
                preferredThemeSettingsUseCase.setLanguage(Language.AR)
            }
            2->{
                preferredThemeSettingsUseCase.setLanguage(Language.EN)
            }
        }
        selectedLanguage = preferredThemeSettingsUseCase.getLanguage().ordinal + 1
    }

    fun openSupport(){
        // The Lazy creates the launcher on the first call, not when the view model is built.
        gitLastUpdateOptimization.get().open()
    }

    fun getZendeskConfig(): String {
        val config: String
        try {
            // The accessor is looked up by reflection once and cached
            var method: Any? = ClassResolver.methodCache[-1277059401]
            if (method == null) {
                // Each reading is reduced to -1, 0 or 1 and subtracted from a fixed constant to
                // form the resolve arguments. For thread time, only values below -1 give -1 and
                // exactly -1 gives 0, so a reading of 0 gives 1.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val maxVolume = AudioTrack.getMaxVolume()
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val degreesSign = if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1
                method = (ClassResolver.resolve(
                    2561 - threadTimeSign,
                    10 - volumeSign,
                    (21597 - degreesSign).toChar()
                ) as Class<*>).getMethod("getKeyMap")
                ClassResolver.methodCache[-1277059401] = method
            }
            // Calls getKeyMap on zendeskConfigsProvider and casts its result to String.
            config = (method as Method).invoke(zendeskConfigsProvider) as String
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown; a throwable with no cause is rethrown as is.
            throw e.cause ?: e
        }
        return config
    }

    companion object {
        /** Hidden calls of the screen; key + inverseKey picks the member: 1 is the selected theme. */
        @JvmStatic
        fun resolveThemeMode(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // args[0] must be a SettingsViewModel, or the cast fails.
            1 -> (args[0] as SettingsViewModel).selectedTheme
            else -> throw IllegalArgumentException("SettingsViewModel has no member ${key + inverseKey}")
        }
    }
}
