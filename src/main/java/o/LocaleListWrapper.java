/*
 * Adapts an Android LocaleList to the LocaleCollection interface by passing every call straight
 * through to the wrapped list. unwrap returns the raw list, and equals uses it to compare the
 * wrapped lists themselves instead of the wrappers.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListWrapper implements LocaleCollection {
    private final LocaleList localeList;

    /**
     * The parameter is typed as Object, so callers need not name LocaleList. An argument of any
     * other type throws ClassCastException here.
     */
    LocaleListWrapper(Object obj) {
        localeList = (LocaleList) obj;
    }

    @Override
    public final Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final Object unwrap() {
        return localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return localeList.equals(((LocaleCollection) obj).unwrap());
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }
}
