/*
 * Process-wide registry of icon typefaces keyed by their mapping prefix, plus the application
 * Context they rely on. init stores the application context once, and getContext throws until that
 * has happened. register checks a typeface's prefix length and records the typeface in the shared
 * static map.
 */
package o;

import android.content.Context;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.HashMap;
import java.util.Map;

public final class FontRegistry {
    /**
     * Keyed by mapping prefix, so registering a second typeface with the same prefix replaces the
     * first.
     */
    private static final HashMap<String, ITypeface> fonts = new HashMap();
    public static final FontRegistry INSTANCE = new FontRegistry();
    private static Context appContext;

    private FontRegistry() {
    }

    public static final Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
    }

    public static final void init(Context context) {
        // Only the first call takes effect, and later calls are ignored.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static final boolean register(ITypeface store) {
        Map<String, ITypeface> registered = fonts;
        String mappingPrefix = store.getMappingPrefix();
        String checkedPrefix = store.getMappingPrefix();
        // The prefix must be exactly three characters, so "abc" passes while "ab" or "abcd" throws
        // before anything is stored.
        if (checkedPrefix.length() != 3) {
            throw new IllegalArgumentException("The mapping prefix of a font must be 3 characters long.");
        }
        registered.put(mappingPrefix, store);
        return true;
    }
}
