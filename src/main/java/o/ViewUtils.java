/*
 * Holds View helpers: a layout direction check plus reflective calls to two View methods. The
 * computeFitSystemWindows Method is looked up once, in the static initializer, and cached. If that
 * lookup fails the field stays null and later calls do nothing. makeOptionalFitsSystemWindows
 * looks its method up again on each call.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import androidx.core.view.ViewCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewUtils {
    static final boolean API_27_OR_ABOVE;
    private static Method computeFitSystemWindowsMethod;

    public static boolean isLayoutRtl(View view) {
        // Direction value 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    public static void computeFitSystemWindows(View view, Rect rect, Rect rect2) {
        Method method = computeFitSystemWindowsMethod;
        if (method != null) {
            try {
                // Any exception from the reflective call is swallowed, so callers get no sign of
                // failure.
                method.invoke(view, rect, rect2);
            } catch (Exception unused) {
            }
        }
    }

    public static void makeOptionalFitsSystemWindows(View view) {
        try {
            // getMethod searches only public methods of the view's runtime class and its
            // supertypes. When none is found, the exception is caught and the call does nothing.
            Method method = view.getClass().getMethod("makeOptionalFitsSystemWindows");
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            method.invoke(view);
        } catch (NoSuchMethodException unused) {
        } catch (InvocationTargetException unused2) {
        } catch (IllegalAccessException unused3) {
        }
    }

    static {
        // Evaluated once, when the class loads.
        boolean atLeastApi27 = Build.VERSION.SDK_INT >= 27;
        API_27_OR_ABOVE = atLeastApi27;
        try {
            // getDeclaredMethod looks only at View itself; setAccessible allows a non-public
            // method to be invoked.
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException unused) {
        }
    }
}
