/*
 * Transition helpers for views. Alpha is scaled against a base value kept in a view tag. Matrices
 * are accumulated along the parent chain to map between view and root coordinates. Two private
 * View members are reached by reflection, each looked up once and cached in static fields shared
 * by all instances.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewHelper {
    /**
     * Each resolved flag is set after the first attempt even if it fails, so a null member
     * afterwards means unavailable and the lookup is not repeated.
     */
    private static Method setFrameMethod;
    private static boolean setFrameResolved;
    private static Field viewFlagsField;
    private static boolean viewFlagsResolved;

    ViewHelper() {
    }

    /**
     * With a saved base alpha of 0.5, a transition alpha of 0.4 sets the view's alpha to 0.2.
     * Without a saved base, the value is applied directly.
     */
    public void setTransitionAlpha(View view, float alpha) {
        Float saveAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (saveAlpha != null) {
            view.setAlpha(saveAlpha.floatValue() * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    /**
     * This inverts setTransitionAlpha: a view alpha of 0.2 over a saved 0.5 reports 0.4.
     */
    public float getTransitionAlpha(View view) {
        Float saveAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (saveAlpha != null) {
            return view.getAlpha() / saveAlpha.floatValue();
        }
        return view.getAlpha();
    }

    /**
     * Only the first call stores the base, so repeated saves keep the original alpha.
     */
    public void saveNonTransitionAlpha(View view) {
        if (view.getTag(R.id.save_non_transition_alpha) == null) {
            view.setTag(R.id.save_non_transition_alpha, Float.valueOf(view.getAlpha()));
        }
    }

    public void clearNonTransitionAlpha(View view) {
        // The saved base is dropped only while the view is VISIBLE, whose value is 0. Otherwise it
        // stays in the tag.
        if (view.getVisibility() == 0) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    /**
     * Recurses to the root first and pre-multiplies each step. The result maps this view's local
     * coordinates to root coordinates, taking in each parent's scroll, the view's offset and any
     * non-identity transform.
     */
    public void concatMatrixFromRoot(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            concatMatrixFromRoot(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        Matrix localMatrix = view.getMatrix();
        if (!localMatrix.isIdentity()) {
            matrix.preConcat(localMatrix);
        }
    }

    /**
     * Builds the reverse mapping with post-multiplication. The transform is undone with its
     * inverse, and a non-invertible transform is skipped, leaving the result without that step.
     */
    public void concatMatrixToRoot(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            concatMatrixToRoot(parentView, matrix);
            matrix.postTranslate((float) parentView.getScrollX(), (float) parentView.getScrollY());
        }
        matrix.postTranslate((float) (-view.getLeft()), (float) (-view.getTop()));
        Matrix localMatrix = view.getMatrix();
        if (!localMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (localMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    /**
     * An access failure leaves the frame unchanged. An exception thrown inside setFrame is
     * rethrown unchecked with its original cause.
     */
    public void invokeSetFrame(View view, int left, int top, int right, int bottom) {
        ensureSetFrameMethod();
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    // Replaces the visibility bits of the view's private flags with the given value.
    public void setViewFlags(View view, int value) {
        if (!viewFlagsResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            viewFlagsResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // The mask 0xc clears bits 2 and 3 before OR-ing in the value. For example, flags
                // 0x1D with value 0x4 become 0x15. Bits of the value outside the mask are set too.
                field.setInt(view, value | (field.getInt(view) & ~0xc));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Runs the lookup only once; setFrameMethod stays null if the method is absent.
     */
    private void ensureSetFrameMethod() {
        if (!setFrameResolved) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            setFrameResolved = true;
        }
    }
}
