/*
 * Loads drawables, color state lists and fonts from Android Resources, and rebases themes. A color
 * state list goes through three steps: a lookup in a static cache keyed by the Resources and Theme
 * pair, then inflation from XML, then the framework's own getColorStateList. Inflated lists are
 * cached under CACHE_LOCK together with the configuration and theme hash they were built for, and
 * an entry is dropped when either no longer matches. Every font entry point funnels into fetchFont
 * and loadFontInternal, which return the typeface and, when a FontCallback is given, also post the
 * outcome through a Handler. Theme rebasing calls Theme.rebase directly on Android Q and later,
 * and uses reflection before that.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class ResourcesHelper {
    /**
     * Each thread gets its own TypedValue, which isColorResource reuses so that a color check
     * allocates nothing and concurrent callers never overwrite each other's value.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
    /**
     * Weak keys let an entry disappear once nothing else strongly references its ThemeKey; each
     * key maps resource IDs to cache entries. The map starts with capacity 0.
     */
    private static final WeakHashMap<ThemeKey, SparseArray<ColorStateListCacheEntry>> COLOR_STATE_CACHE = new WeakHashMap<>(0);
    /**
     * Guards every read and write of COLOR_STATE_CACHE and of the SparseArrays stored in it.
     */
    private static final Object CACHE_LOCK = new Object();

    public static Drawable getDrawable(Resources res,
                                              int id,
                                              Resources.Theme theme) {
        return DrawableApi.getDrawable(res, id, theme);
    }

    public static Drawable getDrawableForDensity(Resources res,
                                               int id, int density, Resources.Theme theme) {
        return DrawableApi.getDrawableForDensity(res, id, density, theme);
    }

    /**
     * A null from inflation, meaning a plain color value or a parse failure, falls through to the
     * framework lookup, whose result is not stored in this cache.
     */
    public static ColorStateList getColorStateList(Resources res,
                                                          int id,
                                                          Resources.Theme theme) {

        // Try and get a cached ColorStateList from the cache
        final ThemeKey key = new ThemeKey(res, theme);
        ColorStateList stateList = getCachedColorStateList(key, id);
        if (stateList != null) {
            // If we have a cached entry, return it
            return stateList;
        }

        // Otherwise we need to try and create one
        stateList = inflateColorStateList(res, id, theme);
        if (stateList != null) {
            // If we were able to create it, add it to the cache and return it
            addColorStateListToCache(key, id, stateList, theme);
            return stateList;
        }

        // Otherwise, default back to the version from the framework
        return ColorStateListApi.getColorStateList(res, id, theme);
    }

    /**
     * Returns null in two cases, both sending the caller to the framework: the ID resolves to a
     * color int, or XML parsing throws any Exception.
     */
    private static ColorStateList inflateColorStateList(Resources resources,
                                                        int id, Resources.Theme theme) {
        if (isColorResource(resources, id)) {
            // The resource is a color, so we can return null to indicate that the framework
            // version should be used
            return null;
        }
        // Reached only for values that are not color ints; those are read as an XML resource.
        final XmlResourceParser parser = resources.getXml(id);
        try {
            return ColorStateListInflater.createFromXml(resources, parser, theme);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An entry counts only if its stored Configuration equals the Resources' current one and its
     * theme hash matches, with 0 standing for a null theme and theme.hashCode() otherwise. For
     * example, if the configuration has changed since the entry was stored, the entry is removed
     * and null is returned, so the caller inflates and caches a fresh list.
     */
    private static ColorStateList getCachedColorStateList(ThemeKey key,
                                                                 int resId) {
        synchronized (CACHE_LOCK) {
            final SparseArray<ColorStateListCacheEntry> themedEntries = COLOR_STATE_CACHE.get(key);
            // An empty array is skipped without a lookup.
            if (themedEntries != null && themedEntries.size() > 0) {
                final ColorStateListCacheEntry entry = themedEntries.get(resId);
                if (entry != null) {
                    // Check that the ColorStateList is valid, and has the same configuration
                    // as the current one
                    if (entry.configuration.equals(key.resources.getConfiguration())
                            && ((key.theme == null && entry.themeHash == 0)
                            || (key.theme != null && entry.themeHash == key.theme.hashCode()))) {
                        return entry.colorStateList;
                    } else {
                        // The configuration for the entry has changed, so remove it
                        themedEntries.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates the per-key SparseArray on first use. append is fastest when the ID is larger than
     * every existing key, but it still places a smaller ID in sorted order.
     */
    private static void addColorStateListToCache(ThemeKey key, int resId,
                                                 ColorStateList entry, Resources.Theme theme) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> entries = COLOR_STATE_CACHE.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                COLOR_STATE_CACHE.put(key, entries);
            }
            // The configuration is read at insert time so that later lookups can detect a change
            // against it.
            entries.append(resId, new ColorStateListCacheEntry(entry, key.resources.getConfiguration(),
                    theme));
        }
    }

    /**
     * The true argument resolves references first, so an ID that points at another color still
     * counts. The type range covers the color int forms from TYPE_FIRST_COLOR_INT to
     * TYPE_LAST_COLOR_INT.
     */
    private static boolean isColorResource(Resources resources, int id) {
        final TypedValue value = getTypedValue(); // this returns a cached TypedValue
        resources.getValue(id, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    /**
     * Creates the thread's TypedValue lazily. Later calls on that thread return the same instance,
     * so each use overwrites what the previous one left in it.
     */
    private static TypedValue getTypedValue() {
        TypedValue tv = TYPED_VALUE_CACHE.get();
        if (tv == null) {
            tv = new TypedValue();
            TYPED_VALUE_CACHE.set(tv);
        }
        return tv;
    }

    /**
     * Returns null for a restricted context. Because no callback is passed and the fetch is not
     * cache-only, a font that cannot be loaded makes fetchFont throw Resources.NotFoundException.
     */
    public static Typeface getFont(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return fetchFont(context, id, new TypedValue(), Typeface.NORMAL, null /* callback */,
                null /* handler */, false, false);
    }

    /**
     * Passes isCachedFontFetch as true, so loadFontInternal stops after the
     * TypefaceLoader.getTypeface lookup, and a miss returns null instead of throwing.
     */
    public static Typeface getFontBlocking(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return fetchFont(context, id, new TypedValue(), Typeface.NORMAL, null /* callback */,
                null /* handler */, false /* isRequestFromLayoutInflator */,
                true /* isCachedFontFetch */);
    }

    /**
     * The result arrives only through fontCallback, posted on the given handler or on a
     * main-looper one when handler is null. A restricted context reports reason -4. With a
     * callback present, fetchFont skips its not-found exception.
     */
    public static void getFontAsync(
            final Context context,
            int id,
            final FontCallback fontCallback,
            Handler handler) {
        if (context.isRestricted()) {
            fontCallback.callbackFailAsync(-4, handler);
            return;
        }
        fetchFont(context, id, new TypedValue(), Typeface.NORMAL, fontCallback,
                handler, false, false);
    }

    /**
     * Uses the caller's TypedValue and style and passes isRequestFromLayoutInflator as true on to
     * TypefaceLoader.requestFont. No handler is given, so callbacks post to the main looper.
     */
    public static Typeface getFontWithValue(
            final Context context, int id,
            TypedValue value, int style, final FontCallback fontCallback
    ) {
        if (context.isRestricted()) {
            return null;
        }
        return fetchFont(context, id, value, style, fontCallback, null,
                true /* isRequestFromLayoutInflator */, false);
    }

    /**
     * Fills value from the resource ID with references resolved, then delegates the load to
     * loadFontInternal.
     */
    private static Typeface fetchFont(Context context, int id,
                                      TypedValue value, int style, final FontCallback fontCallback,
                                      Handler handler, boolean isRequestFromLayoutInflator,
                                      boolean isCachedFontFetch) {
        final Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = loadFontInternal(context, resources, value, id, style, fontCallback,
                handler, isRequestFromLayoutInflator, isCachedFontFetch);
        // The exception is thrown only when there is no typeface, no callback to report the
        // failure to, and the fetch is not cache-only. For ID 0x7f090001 the message reads "Font
        // resource ID #0x7f090001 could not be retrieved."
        if (typeface == null && fontCallback == null) {
            if (!isCachedFontFetch) {
                throw new Resources.NotFoundException("Font resource ID #0x"
                        + Integer.toHexString(id) + " could not be retrieved.");
            }
        }
        return typeface;
    }

    private static Typeface loadFontInternal(Context context, Resources resources,
                                             TypedValue value, int id, int style,
                                             FontCallback fontCallback, Handler handler,
                                             boolean isRequestFromLayoutInflator, boolean isCachedFontFetch) {
        // A font resource must resolve to a string path. Anything else is rejected with
        // NotFoundException, even when a callback is present.
        if (value.string == null) {
            throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(id)
                    + "\" (" + Integer.toHexString(id) + ") is not a Font: " + value);
        }

        final String file = value.string.toString();
        if (!file.startsWith("res/")) { // Only files under res/ can be loaded
            if (fontCallback != null) {
                // -3 is the failure reason this method reports for every load failure, including
                // this path check, a null family, a null load and parse or read errors.
                fontCallback.callbackFailAsync(-3, handler);
            }
            return null;
        }

        // The lookup by resources, id, file, asset cookie and style runs before any parsing; a hit
        // is reported to the callback and returned at once.
        Typeface typeface = TypefaceLoader.getTypeface(resources, id, file, value.assetCookie, style);
        if (typeface != null) {
            if (fontCallback != null) {
                fontCallback.callbackSuccessAsync(typeface, handler);
            }
            return typeface;
        }

        // For a cache-only fetch, a miss ends here, before any XML parsing or file loading.
        if (isCachedFontFetch) {
            return null;
        }

        try {
            // Lowercasing lets ".XML" match too. XML files describe a font family and are passed,
            // together with the callback and handler, to requestFont, so this method posts nothing
            // itself on that path.
            if (file.toLowerCase().endsWith(".xml")) {
                final XmlResourceParser rp = resources.getXml(id);
                final FontResourceParser.FamilyEntry familyEntry = FontResourceParser.parse(rp, resources);
                if (familyEntry == null) {
                    if (fontCallback != null) {
                        fontCallback.callbackFailAsync(-3, handler);
                    }
                    return null;
                }
                return TypefaceLoader.requestFont(context, familyEntry, resources, id, file,
                        value.assetCookie, style, fontCallback, handler, isRequestFromLayoutInflator);
            }
            // Any other file is loaded directly, and the callback then gets either success or
            // reason -3, depending on the result.
            typeface = TypefaceLoader.loadFont(context, resources, id, file, value.assetCookie, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(-3, handler);
                }
            }
            return typeface;

        } catch (XmlPullParserException | IOException e) {
            // Parse and read errors become a -3 failure and a null result instead of propagating
            // to the caller.
            if (fontCallback != null) {
                fontCallback.callbackFailAsync(-3, handler);
            }
            return null;
        }
    }

    /**
     * Both callback methods post to the given handler, or to one on the main looper when it is
     * null. onFontRetrieved and onFontRetrievalFailed are therefore queued and never run inside
     * the posting call.
     */
    public abstract static class FontCallback {
        public final void callbackSuccessAsync(final Typeface typeface,
                                               Handler handler) {
            getHandler(handler).post(() -> onFontRetrieved(typeface));
        }

        public final void callbackFailAsync(final int reason, Handler handler) {
            getHandler(handler).post(() -> onFontRetrievalFailed(reason));
        }

        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        /**
         * Each call with a null handler creates a new main-looper Handler; none is kept.
         */
        public static Handler getHandler(Handler handler) {
            return handler == null ? new Handler(Looper.getMainLooper()) : handler;
        }
    }

    /**
     * Cache key that pairs Resources with a Theme that may be null. equals requires the exact same
     * class and compares resources with equals and theme via ObjectUtils.areEqual; hashCode is
     * built from the same two fields.
     */
    static final class ThemeKey {
        final Resources resources;
        final Resources.Theme theme;

        ThemeKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ThemeKey key = (ThemeKey) o;
            return resources.equals(key.resources) && ObjectUtils.areEqual(theme, key.theme);
        }

        @Override
        public final int hashCode() {
            return ObjectUtils.hash(resources, theme);
        }
    }

    /**
     * Holds the inflated list together with the Configuration from insert time and the theme's
     * hash, 0 for a null theme; getCachedColorStateList checks both on lookup.
     */
    static class ColorStateListCacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;
        final int themeHash;

        ColorStateListCacheEntry(ColorStateList colorStateList,
                                 Configuration configuration, Resources.Theme theme) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    /**
     * Framework fallback, used when inflation yields null.
     */
    static class ColorStateListApi {
        static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            return resources.getColorStateList(id, theme);
        }
    }

    /**
     * Direct pass-throughs to the Resources drawable methods that take a Theme.
     */
    static class DrawableApi {
        static Drawable getDrawable(Resources resources,
                                           int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }

        static Drawable getDrawableForDensity(Resources resources, int id, int density,
                                                     Resources.Theme theme) {
            return resources.getDrawableForDensity(id, density, theme);
        }
    }

    /**
     * Picks the rebase path by SDK level: Q and later call Theme.rebase() directly, and earlier
     * levels go through ReflectiveRebaser.
     */
    public static final class ThemeRebaser {
        /**
         * Rebases the {@link android.content.res.Resources.Theme Theme} to the current
         * configuration.
         *
         * @param theme the Theme to rebase
         */
        public static void rebaseTheme(Resources.Theme theme) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DirectRebaser.rebase(theme);
            } else {
                ReflectiveRebaser.rebaseReflective(theme);
            }
        }

        /**
         * Looks up the rebase method by reflection and keeps the result in static fields shared by
         * every call.
         */
        static class ReflectiveRebaser {
            private static Method rebaseMethod;
            private static boolean rebaseMethodLookedUp;
            private static final Object REFLECT_LOCK = new Object();

            static void rebaseReflective(Resources.Theme theme) {
                // REFLECT_LOCK covers both the lookup and the invoke, so the static fields are
                // read and written under one lock.
                synchronized (REFLECT_LOCK) {
                    if (!rebaseMethodLookedUp) {
                        try {
                            // On older releases the method is looked up reflectively
                            rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase");
                            rebaseMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            // Without the method the theme is left as is
                        }
                        // Set even after NoSuchMethodException, so the lookup runs only once, and
                        // without a method every later call does nothing.
                        rebaseMethodLookedUp = true;
                    }

                    if (rebaseMethod != null) {
                        try {
                            rebaseMethod.invoke(theme);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // Can't rebase the theme; stop trying
                            rebaseMethod = null;
                        }
                    }
                }
            }
        }

        /**
         * Reached only when SDK_INT is at least Q.
         */
        static class DirectRebaser {
            static void rebase(Resources.Theme theme) {
                theme.rebase();
            }
        }
    }
}
