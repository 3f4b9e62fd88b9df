/*
 * Loads Typefaces from font resources, font-family entries or font provider results through a
 * TypefaceFactory chosen once for the API level (29 and up, 28, or older). requestFont and
 * loadFont put every non-null result into a shared cache keyed by the resource package and their
 * arguments; getTypeface only reads that cache. A lookup therefore succeeds only after one of the
 * loaders returned a typeface for the same arguments.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceHelper {
    private static TypefaceFactory implementation;
    /**
     * Created with 16 as its size and shared by every caller in the process.
     */
    private static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

    /**
     * Forwards provider results to a resource FontCallback; with a null callback both methods do
     * nothing.
     */
    public static class ProviderCallbackAdapter extends FontProviderLoader.Callback {
        private ResourceFontLoader.FontCallback callback;

        public ProviderCallbackAdapter(ResourceFontLoader.FontCallback fontCallback) {
            this.callback = fontCallback;
        }

        @Override // o.FontProviderLoader.Callback
        public void onTypefaceRetrieved(Typeface typeface) {
            ResourceFontLoader.FontCallback fontCallback = this.callback;
            if (fontCallback != null) {
                fontCallback.onFontRetrieved(typeface);
            }
        }

        @Override // o.FontProviderLoader.Callback
        public void onTypefaceRequestFailed(int i) {
            ResourceFontLoader.FontCallback fontCallback = this.callback;
            if (fontCallback != null) {
                fontCallback.onFontRetrievalFailed(i);
            }
        }
    }

    /**
     * Joins package name, str, i2, i and i3 with '-' in that order, so the same arguments always
     * give the same key. Resources throws NotFoundException when i is not a valid resource id.
     */
    private static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourcePackageName(i));
        sb.append('-');
        sb.append(str);
        sb.append('-');
        sb.append(i2);
        sb.append('-');
        sb.append(i);
        sb.append('-');
        sb.append(i3);
        return sb.toString();
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new TypefaceFactoryApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new TypefaceFactoryApi28();
        } else {
            implementation = new TypefaceFactoryBase();
        }
    }

    public static Typeface getTypeface(Resources resources, int i, String str, int i2, int i3) {
        return typefaceCache.get(createCacheKey(resources, i, str, i2, i3));
    }

    /**
     * Typeface.create falls back to the default face for unknown names, so a result equal to the
     * default is treated as not found and null is returned.
     */
    private static Typeface createFromName(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(str, 0);
        Typeface defaultFromStyle = Typeface.create(Typeface.DEFAULT, 0);
        if (typeface == null || (defaultFromStyle != null && typeface.equals(defaultFromStyle))) {
            return null;
        }
        return typeface;
    }

    /**
     * For provider entries an installed font with the given name is used first; it goes to the
     * callback asynchronously and is returned without caching. Otherwise, with z the request
     * blocks when the fetch strategy is 0 and uses the entry's timeout. Without z it blocks only
     * when there is no callback, with timeout -1. File entries are built by the factory, and a
     * failure reports -3.
     */
    public static Typeface requestFont(Context context, FontFamilyEntries.Entry familyEntry, Resources resources, int i, String str, int i2, int i3, ResourceFontLoader.FontCallback fontCallback, Handler handler, boolean z) {
        Typeface typeface;
        if (familyEntry instanceof FontFamilyEntries.ProviderEntry) {
            FontFamilyEntries.ProviderEntry providerEntry = (FontFamilyEntries.ProviderEntry) familyEntry;
            Typeface createFromName = createFromName(providerEntry.getFontName());
            if (createFromName != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(createFromName, handler);
                }
                return createFromName;
            }
            typeface = FontProviderLoader.requestTypeface(context, providerEntry.getRequest(), i3, z ? providerEntry.getFetchStrategy() == 0 : fontCallback == null, z ? providerEntry.getTimeout() : -1, ResourceFontLoader.FontCallback.getHandler(handler), new ProviderCallbackAdapter(fontCallback));
        } else {
            typeface = implementation.createFromFamilyEntry(context, (FontFamilyEntries.FilesEntry) familyEntry, resources, i3);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is retried on the next call.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    /**
     * Synchronous resource load with no callback; success is cached under the same key as
     * requestFont.
     */
    public static Typeface loadFont(Context context, Resources resources, int i, String str, int i2, int i3) {
        Typeface typeface = implementation.createFromResourceFont(context, resources, i, str, i3);
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    /**
     * Results from provider font info bypass the cache.
     */
    public static Typeface loadFontFromProvider(Context context, CancellationSignal cancellationSignal, FontProviderLoader.FontInfo[] fonts, int i) {
        return implementation.createFromFontInfo(context, cancellationSignal, fonts, i);
    }

    /**
     * Context is required to be non-null; i is passed as the style argument of Typeface.create.
     */
    public static Typeface createWeight(Context context, Typeface typeface, int i) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(typeface, i);
    }
}
