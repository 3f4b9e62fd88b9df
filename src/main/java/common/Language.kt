package common

/** The app's two languages; the ordinal is what the settings store keeps. */
enum class Language { AR, EN }
