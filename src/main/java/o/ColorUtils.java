/*
 * Theme-attribute colour helpers that read a single attribute through StyledAttributes and recycle
 * the TypedArray afterwards.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ColorUtils {
    private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();
    /**
     * A negative attribute id in a state set matches views lacking that state, so this set selects
     * the not-enabled colour.
     */
    static final int[] stateNotEnabled = {-android.R.attr.state_enabled};
    static final int[] stateFocused = {android.R.attr.state_focused};
    static final int[] statePressed = {android.R.attr.state_pressed};
    static final int[] stateChecked = {android.R.attr.state_checked};
    static final int[] noState = new int[0];
    /**
     * Shared one-element attribute array, overwritten by each getColor and resolveColorStateList
     * call before it is read.
     */
    private static final int[] singleValue = new int[1];

    /**
     * Returns the colour at index 0 of the resolved attribute, or 0 when the theme gives it no
     * colour.
     */
    public static int getColor(Context context, int i) {
        int[] iArr = singleValue;
        iArr[0] = i;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, iArr);
        try {
            return attributes.typedArray.getColor(0, 0);
        } finally {
            attributes.typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] iArr = singleValue;
        iArr[0] = i;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, iArr);
        try {
            return attributes.getColorStateList(0);
        } finally {
            attributes.typedArray.recycle();
        }
    }

    /**
     * Stateful lists supply their own not-enabled colour; otherwise the plain colour's alpha is
     * scaled by the theme's disabledAlpha.
     */
    public static int getDisabledColor(Context context, int i) {
        int color;
        ColorStateList resolveColorStateList = resolveColorStateList(context, i);
        if (resolveColorStateList == null || !resolveColorStateList.isStateful()) {
            // One TypedValue per thread, created on first use and reused after that.
            ThreadLocal<TypedValue> threadLocal = typedValueHolder;
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            color = getColor(context, i);
            // Example: alpha 255 with disabledAlpha 0.38 gives round(96.9) = 97 as the new alpha.
            color = ColorAlpha.withAlpha(color, Math.round(((float) Color.alpha(color)) * typedValue.getFloat()));
        } else {
            // Falls back to the list's default colour when no entry matches the not-enabled state.
            color = resolveColorStateList.getColorForState(stateNotEnabled, resolveColorStateList.getDefaultColor());
        }
        return color;
    }

    public static void applyAttributes(View view, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Styleables.Theme.attrs);
        try {
            obtainStyledAttributes.hasValue(Styleables.Theme.checkedIndex);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
