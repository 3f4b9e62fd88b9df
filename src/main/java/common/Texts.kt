/*
 * Hands out each language's screen texts as nested maps. The Translations objects forward to the
 * Texts objects, which in turn forward to the string tables in the o package, so every caller sees
 * the same maps.
 */
package common

import o.AppStrings
import o.Translations

/** The Arabic texts of the screens: section, then key. */
object ArabicTexts {
    @JvmStatic
    fun getTexts(): Map<String, Map<String, String>> = AppStrings.getStrings()
}

/** The texts of every other language (English): section, then key. */
object DefaultTexts {
    @JvmStatic
    fun getTexts(): Map<String, Map<String, String>> = Translations.getTranslations()
}

object ArabicTranslations {
    @JvmStatic
    fun translations(): Map<String, Map<String, String>> = ArabicTexts.getTexts()
}

object EnglishTranslations {
    @JvmStatic
    fun translations(): Map<String, Map<String, String>> = DefaultTexts.getTexts()
}
