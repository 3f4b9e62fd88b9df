/*
 * Builds Typeface objects through the hidden android.graphics.FontFamily class, reaching its
 * constructor and methods by reflection. The constructor looks them all up once; if any lookup
 * fails, every handle stays null and the create methods fall back, to the superclass or, for
 * provided fonts, to a Typeface.Builder over the best-matching file. Otherwise each create method
 * makes a FontFamily, adds fonts, freezes it and turns it into a Typeface through
 * Typeface.createFromFamiliesWithDefault, and a failed add aborts the family and yields null. The
 * protected getters let subclasses change which class and signatures are looked up.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class ReflectiveFontBuilder extends TypefaceFactoryBase {
    protected final Method addFontFromAssetManagerMethod;
    protected final Method addFontFromBufferMethod;
    protected final Method abortCreationMethod;
    protected final Class<?> fontFamilyClass;
    protected final Constructor<?> fontFamilyConstructor;
    protected final Method freezeMethod;
    protected final Method createFromFamiliesMethod;


    public ReflectiveFontBuilder() {
        Class<?> fontFamilyClass;
        Constructor<?> fontFamilyConstructor;
        Method addFontFromAssetManagerMethod;
        Method addFontFromBufferMethod;
        Method freezeMethod;
        Method abortCreationMethod;
        Method createFromFamiliesWithDefaultMethod;
        try {
            // All seven lookups share one try, so a single missing class or method leaves every
            // handle null rather than a partial set.
            fontFamilyClass = getFontFamilyClass();
            fontFamilyConstructor = getFontFamilyConstructor(fontFamilyClass);
            addFontFromAssetManagerMethod = getAddFontFromAssetManagerMethod(fontFamilyClass);
            addFontFromBufferMethod = getAddFontFromBufferMethod(fontFamilyClass);
            freezeMethod = getFreezeMethod(fontFamilyClass);
            abortCreationMethod = getAbortCreationMethod(fontFamilyClass);
            createFromFamiliesWithDefaultMethod =
                getCreateFromFamiliesMethod(fontFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            fontFamilyClass = null;
            fontFamilyConstructor = null;
            addFontFromAssetManagerMethod = null;
            addFontFromBufferMethod = null;
            freezeMethod = null;
            abortCreationMethod = null;
            createFromFamiliesWithDefaultMethod = null;
        }
        this.fontFamilyClass = fontFamilyClass;
        this.fontFamilyConstructor = fontFamilyConstructor;
        this.addFontFromAssetManagerMethod = addFontFromAssetManagerMethod;
        this.addFontFromBufferMethod = addFontFromBufferMethod;
        this.freezeMethod = freezeMethod;
        this.abortCreationMethod = abortCreationMethod;
        this.createFromFamiliesMethod = createFromFamiliesWithDefaultMethod;
    }

    /**
     * Checks one handle only; since the constructor sets all of them or none, it stands for the
     * whole set.
     */
    private boolean isSupported() {
        return addFontFromAssetManagerMethod != null;
    }

    private Object newFontFamily() {
        try {
            // Any reflective failure gives null, which callers treat as failure.
            return fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    private boolean addAssetFont(Context context, Object fontFamily, String path, int ttcIndex, int weight, int isItalic, FontVariationAxis[] axes) {
        try {
            // The literal 0 and false fill the fourth and fifth parameters of the looked-up
            // signature, an int and a boolean; isItalic arrives as an int, 1 or 0.
            return ((Boolean) addFontFromAssetManagerMethod.invoke(
                fontFamily, context.getAssets(), path, 0, false, ttcIndex, weight, isItalic,
                axes)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private boolean addFontFromBuffer(Object fontFamily, ByteBuffer font, int ttcIndex, int weight, int isItalic) {
        try {
            // null fills the FontVariationAxis[] parameter, so buffer fonts get no variation axes.
            return ((Boolean) addFontFromBufferMethod.invoke(fontFamily, (ByteBuffer) font,
                ttcIndex, null, weight, isItalic)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    protected Typeface createTypeface(Object fontFamily) {
        try {
            // createFromFamiliesWithDefault takes an array of FontFamily, so a one-element array
            // of that class is built reflectively; both trailing ints are passed as -1.
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, fontFamily);
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    private boolean freezeFontFamily(Object fontFamily) {
        try {
            return ((Boolean) freezeMethod.invoke(fontFamily)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private void abortFontFamily(Object fontFamily) {
        try {
            // Failures are ignored; the family is dropped either way.
            abortCreationMethod.invoke(fontFamily);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    @Override
    public Typeface createFromFontFamilyRequest(Context context, FontResourceParser.FamilyEntry family, Resources resources, int style) {
        if (!isSupported()) {
            return super.createFromFontFamilyRequest(context, family, resources, style);
        }
        Object fontFamily = newFontFamily();
        if (fontFamily == null) {
            return null;
        }

        for (FontResourceParser.FileEntry font : family.getEntries()) {
            // Entries are added in order and the first failure aborts the family; a malformed
            // variation string makes fromFontVariationSettings throw IllegalArgumentException,
            // which is not caught here. An empty entry list skips the loop and goes straight to
            // freeze.
            if (!addAssetFont(context, fontFamily, font.getFileName(), font.getTtcIndex(), font.getWeight(), font.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(font.getVariationSettings()))) {
                abortFontFamily(fontFamily);
                return null;
            }
        }

        // A failed freeze returns null without calling abort.
        if (!freezeFontFamily(fontFamily)) {
            return null;
        }
        // style is not applied on this path, unlike createFromFontInfos, which wraps its result
        // with Typeface.create.
        return createTypeface(fontFamily);
    }

    @Override
    public Typeface createFromFontInfos(Context context, CancellationSignal cause, FontFetcher.ProvidedFont[] fonts, int style) {
        // An empty array returns null before any support check.
        if (fonts.length <= 0) {
            return null;
        }
        if (!isSupported()) {
            // The fallback uses only the single best match for style, opened read-only with the
            // cancellation signal; try-with-resources closes the descriptor after the Typeface is
            // built, and an IOException gives null.
            FontFetcher.ProvidedFont bestFont = findBestFont(fonts, style);
            ContentResolver resolver = context.getContentResolver();
            try (ParcelFileDescriptor pfd =
                     resolver.openFileDescriptor(bestFont.getUri(), "r", cause)) {
                if (pfd == null) {
                    return null;
                }
                Typeface.Builder builder = new Typeface.Builder(pfd.getFileDescriptor());
                builder.setWeight(bestFont.getWeight());
                builder.setItalic(bestFont.isItalic());
                Typeface font = builder.build();
                return font;
            } catch (IOException e) {
                return null;
            }
        }
        // Buffers are keyed by URI, and a font whose URI has no buffer is skipped below.
        Map<Uri, ByteBuffer> buffers = FontBuffers.prepareBuffers(context, fonts, cause);

        Object fontFamily = newFontFamily();
        if (fontFamily == null) {
            return null;
        }
        // Tracks whether any buffer was added; e.g. if all three fonts lack buffers, the family is
        // aborted and null returned instead of freezing an empty family.
        boolean atLeastOneFont = false;
        for (FontFetcher.ProvidedFont font : fonts) {
            ByteBuffer buffer = buffers.get(font.getUri());
            if (buffer == null) {
                continue;
            }
            if (!addFontFromBuffer(fontFamily, buffer, font.getTtcIndex(),
                    font.getWeight(), font.isItalic() ? 1 : 0)) {
                abortFontFamily(fontFamily);
                return null;
            }
            atLeastOneFont = true;
        }
        if (!atLeastOneFont) {
            abortFontFamily(fontFamily);
            return null;
        }

        if (!freezeFontFamily(fontFamily)) {
            return null;
        }
        Typeface typeface = createTypeface(fontFamily);
        if (typeface == null) {
            return null;
        }
        // Applies the requested style on top of the family's typeface.
        return Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String filePath, int style) {
        if (!isSupported()) {
            return super.createFromResourceFile(context, resources, id, filePath, style);
        }

        Object fontFamily = newFontFamily();
        if (fontFamily == null) {
            return null;
        }
        // A resource file is added as one font with TTC index 0, weight and italic both -1, and no
        // axes.
        if (!addAssetFont(context, fontFamily, filePath, 0, -1, -1, null)) {
            abortFontFamily(fontFamily);
            return null;
        }

        if (!freezeFontFamily(fontFamily)) {
            return null;
        }
        return createTypeface(fontFamily);
    }

    protected Class<?> getFontFamilyClass() throws ClassNotFoundException {
        // Loaded by name at run time.
        return Class.forName("android.graphics.FontFamily");
    }

    protected Constructor<?> getFontFamilyConstructor(Class<?> fontFamily)
        throws NoSuchMethodException {
        return fontFamily.getConstructor();
    }

    protected Method getAddFontFromAssetManagerMethod(Class<?> fontFamily)
        throws NoSuchMethodException {
        return fontFamily.getMethod("addFontFromAssetManager", AssetManager.class, String.class, int.class, boolean.class, int.class, int.class, int.class, FontVariationAxis[].class);
    }

    protected Method getAddFontFromBufferMethod(Class<?> fontFamily)
        throws NoSuchMethodException {
        return fontFamily.getMethod("addFontFromBuffer", ByteBuffer.class, int.class, FontVariationAxis[].class, int.class, int.class);
    }

    protected Method getFreezeMethod(Class<?> fontFamily) throws NoSuchMethodException {
        return fontFamily.getMethod("freeze");
    }

    protected Method getAbortCreationMethod(Class<?> fontFamily) throws NoSuchMethodException {
        return fontFamily.getMethod("abortCreation");
    }

    protected Method getCreateFromFamiliesMethod(Class<?> fontFamily)
        throws NoSuchMethodException {
        // The array class comes from a throwaway one-element array, because getDeclaredMethod
        // needs the exact FontFamily[] parameter type.
        Class<?> familyArray = Array.newInstance(fontFamily, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", familyArray,
            int.class, int.class);
        // getDeclaredMethod can return a non-public method, so it is made accessible before any
        // invoke.
        m.setAccessible(true);
        return m;
    }
}
