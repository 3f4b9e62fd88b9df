/*
 * A read-only, indexed view of ordered locales; unwrap hands back the underlying object.
 */
package o;

import java.util.Locale;

/**
 * A list of locales in order of preference, as LocaleListWrapper exposes the platform's LocaleList.
 */
interface LocaleCollection {
    Locale get(int index);

    boolean isEmpty();

    int size();

    Object unwrap();

    String toLanguageTags();
}
