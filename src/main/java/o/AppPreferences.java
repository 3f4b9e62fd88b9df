/*
 * Persists app settings in one SharedPreferences file and serves them through PreferenceStore:
 * theme, language, a phrase string, error-log dates and an error-log count. Each setting has a
 * small inner holder with its key and, where needed, its default. Getters read storage on every
 * call, and setters write through an editor with apply(). Theme and language are also mirrored
 * into Compose MutableState objects. These are seeded from storage in the constructor and updated
 * by their setters, so observers of themeState() or languageState() see changes at once. The
 * KProperty array serves only for null checks when a holder is reached.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import common.Language;
import java.util.Date;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppPreferences implements PreferenceStore {
    // Property references of the stored settings: theme, language, phrase, errorLogDate, initialErrorDate, errorLogCount
    private static KProperty<?>[] PROPERTIES = {(KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "theme", "getTheme()Lsa/gov/selteza/myid/models/AppTheme;", 0)), (KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "language", "getLanguage()Lsa/gov/selteza/myid/models/Languages;", 0)), (KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "phrase", "getPhrase()Ljava/lang/String;", 0)), (KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "errorLogDate", "getErrorLogDate()Ljava/util/Date;", 0)), (KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "initialErrorDate", "getInitialErrorDate()Ljava/util/Date;", 0)), (KProperty) Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(AppPreferences.class, "errorLogCount", "getErrorLogCount()I", 0))};
    /**
     * Observable copy of the language. It changes only in setLanguage, so a value written to the
     * key by other means does not reach it.
     */
    private MutableState<Language> languageState;
    private MutableState<ThemeMode> themeState;
    /**
     * Holders are built in field initializers, before the constructor assigns preferences. They
     * reach storage through getPreferences only when a value is read.
     */
    private final ThemeSetting themeSetting = new ThemeSetting("APP_THEME", ThemeMode.SYSTEM);
    private final LanguageSetting languageSetting = new LanguageSetting("APP_LANGUAGE", Language.AR);
    private final PhraseSetting phraseSetting = new PhraseSetting("PHRASE", "");
    private final DateSetting errorLogDateSetting = new DateSetting("LOG_DATE");
    private final DateSetting initialErrorDateSetting = new DateSetting("INITIAL_LOG_DATE");
    private final CountSetting errorLogCountSetting = new CountSetting("LOG_COUNT");
    private final SharedPreferences preferences;

    @Inject
    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Mode 0 is Context.MODE_PRIVATE. All settings share this one file and are told apart by
        // their holder keys.
        SharedPreferences sharedPreferences = context.getSharedPreferences("HAWAITI", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        this.preferences = sharedPreferences;
        // preferences must be assigned before these two lines, because getValue reads through
        // getPreferences and would otherwise get null and throw. The states start from stored
        // values, or SYSTEM and AR when the keys are absent. Structural equality means setting an
        // equal value does not notify observers.
        this.themeState = SnapshotStateKt.mutableStateOf(this.themeSetting.getValue(PROPERTIES[0]), SnapshotStateKt.structuralEqualityPolicy());
        this.languageState = SnapshotStateKt.mutableStateOf(this.languageSetting.getValue(PROPERTIES[1]), SnapshotStateKt.structuralEqualityPolicy());
        this.preferences.getString("ON_BOARDING_KEYS", null);
    }

    // Gives the inner setting classes access to the shared preferences.
    public static final SharedPreferences getPreferences(AppPreferences appPreferences) {
        return appPreferences.preferences;
    }

    /**
     * Holds the theme key and default. Reading goes through getValue, while setTheme writes inline
     * with the same key.
     */
    public final class ThemeSetting {
        private final ThemeMode defaultValue;
        final String key;

        public ThemeSetting(String str, ThemeMode appTheme) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(appTheme, "");
            this.key = str;
            this.defaultValue = appTheme;
        }

        /**
         * The property argument is null-checked and otherwise ignored; the value comes from the
         * outer instance's preferences.
         */
        public final ThemeMode getValue(KProperty<?> property) {
            Intrinsics.checkNotNullParameter(property, "");
            ThemeMode.Companion companion = ThemeMode.Companion;
            // The theme is stored as its enum ordinal. Reordering or inserting ThemeMode constants
            // changes what already-saved values mean. If the key is absent, SYSTEM's ordinal is
            // used.
            return companion.fromOrdinal(AppPreferences.getPreferences(AppPreferences.this).getInt(this.key, this.defaultValue.ordinal()));
        }
    }

    public final class LanguageSetting {
        private final Language defaultValue;
        final String key;

        public LanguageSetting(String str, Language languages) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(languages, "");
            this.key = str;
            this.defaultValue = languages;
        }

        /**
         * The stored int indexes Language.values() directly, so it must be a valid ordinal: a
         * value at or above the number of constants throws ArrayIndexOutOfBoundsException.
         */
        public final Language getValue(KProperty<?> property) {
            Intrinsics.checkNotNullParameter(property, "");
            // The language is stored by ordinal, with AR as the default, so the Language constant
            // order must stay fixed, as with the theme.
            return Language.values()[AppPreferences.getPreferences(AppPreferences.this).getInt(this.key, this.defaultValue.ordinal())];
        }
    }

    /**
     * This holder has no getValue; getPhrase and setPhrase use key and defaultValue directly.
     */
    public final class PhraseSetting {
        final String defaultValue;
        final String key;

        public PhraseSetting(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            this.key = str;
            this.defaultValue = str2;
        }
    }

    /**
     * Shared by both date settings, which differ only in key. No default is kept here, so the
     * reading method picks its own fallback, as getInitialErrorDate does with the current time.
     */
    public final class DateSetting {
        final String key;

        public DateSetting(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.key = str;
        }
    }

    /**
     * Key holder for the error-log count; getErrorLogCount supplies the default of 0.
     */
    public final class CountSetting {
        final String key;

        public CountSetting(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.key = str;
        }
    }

    @Override
    public final State<ThemeMode> themeState() {
        // Exposed as read-only State, so callers change the theme through setTheme, which also
        // persists it.
        return this.themeState;
    }

    @Override
    public final State<Language> languageState() {
        return this.languageState;
    }

    @Override
    public final void setTheme(ThemeMode appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "");
        ThemeSetting themeSetting = this.themeSetting;
        KProperty<?> property = PROPERTIES[0];
        Intrinsics.checkNotNullParameter(property, "");
        Intrinsics.checkNotNullParameter(appTheme, "");
        // The state is set first, synchronously, so observers see the new theme while apply()
        // writes to disk in the background.
        this.themeState.setValue(appTheme);
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        // Stored as the ordinal, matching how ThemeSetting.getValue decodes it.
        edit.putInt(themeSetting.key, appTheme.ordinal());
        edit.apply();
    }

    @Override
    public final ThemeMode getTheme() {
        // Reads storage, not themeState.
        return this.themeSetting.getValue(PROPERTIES[0]);
    }

    @Override
    public final void setLanguage(Language languages) {
        Intrinsics.checkNotNullParameter(languages, "");
        LanguageSetting languageSetting = this.languageSetting;
        KProperty<?> property = PROPERTIES[1];
        Intrinsics.checkNotNullParameter(property, "");
        Intrinsics.checkNotNullParameter(languages, "");
        // As in setTheme, the observable state changes before the asynchronous write.
        this.languageState.setValue(languages);
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putInt(languageSetting.key, languages.ordinal());
        edit.apply();
    }

    @Override
    public final Language getLanguage() {
        return this.languageSetting.getValue(PROPERTIES[1]);
    }

    @Override
    public final void setPhrase(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        PhraseSetting phraseSetting = this.phraseSetting;
        KProperty<?> property = PROPERTIES[2];
        Intrinsics.checkNotNullParameter(property, "");
        Intrinsics.checkNotNullParameter(str, "");
        // The phrase has no observable state; it is only written to storage.
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putString(phraseSetting.key, str);
        edit.apply();
    }

    @Override
    public final String getPhrase() {
        PhraseSetting phraseSetting = this.phraseSetting;
        KProperty<?> property = PROPERTIES[2];
        Intrinsics.checkNotNullParameter(property, "");
        String string = this.preferences.getString(phraseSetting.key, phraseSetting.defaultValue);
        // getString can still yield null if a null was stored under the key, so the result is
        // normalised and the method never returns null.
        return string == null ? "" : string;
    }

    @Override
    public final void setErrorLogDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "");
        DateSetting dateSetting = this.errorLogDateSetting;
        KProperty<?> property = PROPERTIES[3];
        Intrinsics.checkNotNullParameter(property, "");
        Intrinsics.checkNotNullParameter(date, "");
        // Kept as milliseconds since the epoch, so later changes to the Date object do not affect
        // the stored value.
        long time = date.getTime();
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putLong(dateSetting.key, time);
        edit.apply();
    }

    @Override
    public final Date getInitialErrorDate() {
        DateSetting dateSetting = this.initialErrorDateSetting;
        KProperty<?> property = PROPERTIES[4];
        Intrinsics.checkNotNullParameter(property, "");
        // With nothing stored, the fallback is a fresh current time on each call, so two calls a
        // second apart return different dates until a value is saved.
        return new Date(this.preferences.getLong(dateSetting.key, new Date().getTime()));
    }

    @Override
    public final int getErrorLogCount() {
        CountSetting countSetting = this.errorLogCountSetting;
        KProperty<?> property = PROPERTIES[5];
        Intrinsics.checkNotNullParameter(property, "");
        // Returns 0 when the count was never written.
        return this.preferences.getInt(countSetting.key, 0);
    }

    @Override
    public final void setErrorLogCount(int i) {
        CountSetting countSetting = this.errorLogCountSetting;
        KProperty<?> property = PROPERTIES[5];
        Intrinsics.checkNotNullParameter(property, "");
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        // Overwrites the count as given, with no range check or increment.
        edit.putInt(countSetting.key, i);
        edit.apply();
    }
}
