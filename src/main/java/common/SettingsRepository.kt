/*
 * Reads theme and language from SharedPreferences into state flows and keeps them current with a
 * listener that re-reads both on any key change. Fast login and the phrase are read straight from
 * preferences on each call. The enums are stored by ordinal, so reordering ThemeMode or Language
 * changes what the stored values mean.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.ThemeMode
import o.UserSettings

/** Theme, language and fast login, kept in the app's preferences (each enum by its ordinal). */
class SettingsRepository(context: Context) : UserSettings {
    private val preferences = context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
    /**
     * Declared after preferences because properties initialise in order and readTheme needs
     * preferences already set.
     */
    private val themeMode = MutableStateFlow(readTheme())
    private val language = MutableStateFlow(readLanguage())
    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, so a listener
     * referenced only by the registration could be collected.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        themeMode.value = readTheme()
        language.value = readLanguage()
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * A stored ordinal outside ThemeMode's range throws; when nothing is stored, SYSTEM is used.
     */
    private fun readTheme() = ThemeMode.values()[preferences.getInt("APP_THEME", ThemeMode.SYSTEM.ordinal)]

    /**
     * Arabic when nothing is stored; an ordinal outside Language's range throws.
     */
    private fun readLanguage() = Language.values()[preferences.getInt("APP_LANGUAGE", Language.AR.ordinal)]

    fun themeModeFlow(): StateFlow<ThemeMode> = themeMode

    fun languageFlow(): StateFlow<Language> = language

    override fun getLanguage(): Language = language.value

    fun isFastLoginEnabled(): Boolean = preferences.getBoolean("FAST_LOGIN", false)

    /** The phrase the server gave for the fast-access home, kept for the next start. */
    fun getPhrase(): String = preferences.getString("PHRASE", "") ?: ""

    fun savePhrase(phrase: String) {
        // apply writes to disk in the background but updates the in-memory values first, so
        // getPhrase sees the new phrase at once.
        preferences.edit().putString("PHRASE", phrase).apply()
    }
}
