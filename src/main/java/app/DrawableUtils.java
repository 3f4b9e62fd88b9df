/*
 * Reads a drawable's optical insets as a Rect and offers small helpers: a blend-mode lookup, a
 * state refresh for one drawable class on API 29 and 30, and a mutability check. On API 29 and
 * later the insets come straight from the platform. Below that, ReflectionImpl looks up
 * getOpticalInsets and the Insets fields once in its static initializer, and later calls reuse
 * them. It falls back to the shared EMPTY_RECT when anything is unavailable.
 */
package app;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    /**
     * A non-empty state set, used only as the temporary alternate state in
     * applyColorStateWorkaround.
     */
    private static final int[] checkedStateSet = {16842912};
    private static final int[] emptyState = new int[0];
    public static final Rect EMPTY_RECT = new Rect();

    public static Rect getOpticalInsetsRect(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 29) {
            Insets opticalInsetsApi29 = Api29Impl.getOpticalInsetsApi29(drawable);
            return new Rect(opticalInsetsApi29.left, opticalInsetsApi29.top, opticalInsetsApi29.right, opticalInsetsApi29.bottom);
        }
        // Reflection runs on the drawable returned by DrawableCompat.unwrap, not on any wrapper
        // passed in.
        Drawable unwrapped = DrawableCompat.unwrap(drawable);
        return ReflectionImpl.getReflectedInsets(unwrapped);
    }

    static void applyColorStateWorkaround(Drawable drawable) {
        String name = drawable.getClass().getName();
        // Only API levels 29 and 30 are affected, and the class is matched by its exact name, so
        // subclasses do not match.
        if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
            int[] state = drawable.getState();
            // A null or empty state is swapped for the checked set, and any other state for the
            // empty set. The temporary state therefore always differs from the original, so
            // restoring the original below is a real state change.
            if (state == null || state.length == 0) {
                drawable.setState(checkedStateSet);
            } else {
                drawable.setState(emptyState);
            }
            drawable.setState(state);
        }
    }

    /**
     * Maps an integer mode code to a PorterDuff mode: 3, 5, 9, 14, 15 and 16 give SRC_OVER,
     * SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD. Any other code, such as 7, returns the supplied
     * fallback mode unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (i) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    /**
     * Returns true for every drawable without inspecting it.
     */
    public static boolean canSafelyMutateDrawable(Drawable drawable) {
        return true;
    }

    static class ReflectionImpl {
        private static Method getOpticalInsetsMethod;
        private static Field leftField;
        private static Field topField;
        private static Field rightField;
        private static Field bottomField;
        private static boolean reflectionAvailable;

        static {
            Method method = null;
            Field bottom;
            Field right;
            Field top;
            Field left;
            boolean found = false;
            try {
                Class<?> insetsClass = Class.forName("android.graphics.Insets");
                method = Drawable.class.getMethod("getOpticalInsets");
                left = insetsClass.getField("left");
                top = insetsClass.getField("top");
                right = insetsClass.getField("right");
                bottom = insetsClass.getField("bottom");
                found = true;
            } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
                right = null;
                left = null;
                top = null;
                bottom = null;
            }
            if (found) {
                getOpticalInsetsMethod = method;
                leftField = left;
                topField = top;
                rightField = right;
                bottomField = bottom;
                reflectionAvailable = true;
            } else {
                getOpticalInsetsMethod = null;
                leftField = null;
                topField = null;
                rightField = null;
                bottomField = null;
                reflectionAvailable = false;
            }
        }

        static Rect getReflectedInsets(Drawable drawable) {
            // On API 29 and later this path is skipped and EMPTY_RECT is returned, since
            // getOpticalInsetsRect uses the platform call there.
            if (Build.VERSION.SDK_INT < 29 && reflectionAvailable) {
                try {
                    Object invoke = getOpticalInsetsMethod.invoke(drawable);
                    // A null insets object and a failed invocation both yield EMPTY_RECT rather
                    // than an exception.
                    if (invoke != null) {
                        return new Rect(leftField.getInt(invoke), topField.getInt(invoke), rightField.getInt(invoke), bottomField.getInt(invoke));
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    return EMPTY_RECT;
                }
            }
            return EMPTY_RECT;
        }
    }

    static class Api29Impl {
        static Insets getOpticalInsetsApi29(Drawable drawable) {
            return drawable.getOpticalInsets();
        }
    }
}
