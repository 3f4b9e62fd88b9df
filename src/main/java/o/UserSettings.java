/*
 * Only the language; implementers decide where it is stored.
 */
package o;

import common.Language;

/**
 * The user's settings that every request carries: the app language, sent as Accept-Language.
 */
public interface UserSettings {
    Language getLanguage();
}
