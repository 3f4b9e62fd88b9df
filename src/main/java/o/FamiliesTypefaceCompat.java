/*
 * Creates a Typeface from one font family by calling Typeface's non-public static
 * createFromFamiliesWithDefault through reflection. getMethod looks that method up for the array
 * type of the family class and makes it accessible. createTypeface then wraps the family in a
 * one-element array and invokes it through the inherited arrayClass and familyMethod.
 */
package o;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamiliesTypefaceCompat extends TypefaceCompatBase {
    @Override
    protected Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(arrayClass, 1);
            Array.set(families, 0, family);
            // The method is static, so the receiver is null; the arguments are "sans-serif" and -1
            // for both int parameters. Reflection failures are rethrown as RuntimeException.
            Typeface typeface = (Typeface) familyMethod.invoke(null, new Object[]{
                    families, "sans-serif", Integer.valueOf(-1), Integer.valueOf(-1)
            });
            return typeface;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method getMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{
                Array.newInstance(familyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE
        });
        method.setAccessible(true);
        return method;
    }
}
