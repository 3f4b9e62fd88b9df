/*
 * Screens read their LocaleConfig from a static composition local, Arabic when nothing provides
 * one; LocalAppSettings and getLocalTranslator give the same local, so providing either reaches
 * both.
 */
package app

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import common.Language
import common.LocaleConfig

/** The language the screens pick their texts in (sa.gov.selteza.myid.MainNavHost provides it). */
object TranslatorLocal {
    private val LocalTranslator = staticCompositionLocalOf { LocaleConfig(Language.AR) }

    fun getLocalTranslator(): ProvidableCompositionLocal<LocaleConfig> = LocalTranslator
}

/** The app's settings as the screens read them (the language). */
val LocalAppSettings: ProvidableCompositionLocal<LocaleConfig> get() = TranslatorLocal.getLocalTranslator()
