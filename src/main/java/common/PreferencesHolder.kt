package common

/** Gives the activity the settings that pick its start destination. */
class PreferencesHolder(val prefManager: SettingsRepository?)
