package common

import o.AppStrings

/** The Arabic texts of the screens: section, then key. */
object ArabicTexts {
    @JvmStatic
    fun getTexts(): Map<String, Map<String, String>> = AppStrings.getStrings()
}

/** The texts of every other language (English): section, then key. */
object DefaultTexts {
    // o.Translations is not in the build yet (it waits for o.MapUtils); it is reached by name until then.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getTexts(): Map<String, Map<String, String>> =
        Class.forName("o.Translations").getMethod("getTranslations").invoke(null) as Map<String, Map<String, String>>
}

object ArabicTranslations {
    @JvmStatic
    fun translations(): Map<String, Map<String, String>> = ArabicTexts.getTexts()
}

object EnglishTranslations {
    @JvmStatic
    fun translations(): Map<String, Map<String, String>> = DefaultTexts.getTexts()
}
