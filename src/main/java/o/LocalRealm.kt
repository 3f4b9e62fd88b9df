/*
 * Composition local for the language setting, falling back to Arabic when nothing provides one.
 */
package o

import androidx.compose.runtime.compositionLocalOf
import common.Language
import common.LocaleConfig as LanguageSetting

val LocalRealm =
    compositionLocalOf<LanguageSetting> { LanguageSetting(Language.AR) }
