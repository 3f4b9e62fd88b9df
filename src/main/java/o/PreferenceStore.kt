/*
 * Contract for the on-device settings: theme and language can be read once or observed as Compose
 * State, and the rest are plain getters and setters for a phrase and the error log's first date
 * and count.
 */
package o

import androidx.compose.runtime.State
import common.Language
import java.util.Date

/** The app's settings kept on the device (AppPreferences): theme and language, observable too, and the error log's bookkeeping. */
interface PreferenceStore {
    fun themeState(): State<ThemeMode>
    fun languageState(): State<Language>
    fun setTheme(appTheme: ThemeMode)
    fun getTheme(): ThemeMode
    fun setLanguage(languages: Language)
    fun getLanguage(): Language
    fun setPhrase(str: String)
    fun getPhrase(): String
    fun setErrorLogDate(date: Date)
    fun getInitialErrorDate(): Date
    fun getErrorLogCount(): Int
    fun setErrorLogCount(i: Int)
}
