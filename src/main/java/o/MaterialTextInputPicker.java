/*
 * Wraps a Configuration's locale list, read through Configuration.getLocales (available from API
 * 24), in a LocaleListWrapper.
 */
package o;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class MaterialTextInputPicker {

    static class Api24Impl {
        static LocaleList getLocaleList(Configuration configuration) {
            return configuration.getLocales();
        }
    }

    public static LocaleListWrapper getLocales(Configuration configuration) {
        return new LocaleListWrapper(Api24Impl.getLocaleList(configuration));
    }
}
