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
