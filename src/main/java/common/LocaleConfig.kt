package common

/** The language the screens show; screens read it through app.TranslatorLocal. */
class LocaleConfig(val language: Language)
