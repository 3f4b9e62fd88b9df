/*
 * Maps a view's own bounds into the coordinates of a given ancestor. It builds one matrix up the
 * parent chain from each level's left/top offset, the parent's scroll and any view transform. That
 * matrix is applied to the rectangle, and the edges are rounded back into ints. Per-thread cached
 * Matrix and RectF objects let repeated calls on a thread reuse them instead of allocating.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRectUtils {
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();
    private static final ThreadLocal<android.graphics.Matrix> matrixCache = new ThreadLocal<>();

    public static void computeViewRect(ViewGroup reference, View view, Rect available) {
        // Whatever the caller put in available is overwritten; it serves only as the output.
        available.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<android.graphics.Matrix> threadMatrix = matrixCache;
        android.graphics.Matrix matrix = threadMatrix.get();
        if (matrix == null) {
            matrix = new android.graphics.Matrix();
            threadMatrix.set(matrix);
        } else {
            // The cached matrix still holds the previous call's result, so it must be reset to
            // identity.
            matrix.reset();
        }
        accumulateMatrix(reference, view, matrix);
        ThreadLocal<RectF> threadRect = rectCache;
        RectF rectF = threadRect.get();
        if (rectF == null) {
            rectF = new RectF();
            threadRect.set(rectF);
        }
        rectF.set(available);
        matrix.mapRect(rectF);
        float f = rectF.left;
        // Adding 0.5 then truncating rounds half up for positive values: 10.4 gives 10 and 10.6
        // gives 11. Truncation is toward zero, so -2.7 gives -2.
        available.left = (int) (f + 0.5f);
        float f2 = rectF.top;
        available.top = (int) (f2 + 0.5f);
        float f3 = rectF.right;
        available.right = (int) (f3 + 0.5f);
        available.bottom = (int) (rectF.bottom + 0.5f);
    }

    /**
     * Recurses first to the topmost ancestor below stop, or to the root if stop is not an
     * ancestor, then pre-multiplies on the way down. For example, a view at (20, 50) inside a
     * parent at (100, 0) with scrollY 30, with identity matrices, maps its corner to (120, 20).
     * The reference's own scroll is never subtracted.
     */
    private static void accumulateMatrix(ViewParent stop, View view, android.graphics.Matrix transform) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != stop) {
            View v = (View) parent;
            accumulateMatrix(stop, v, transform);
            transform.preTranslate(-v.getScrollX(), -v.getScrollY());
        }
        transform.preTranslate(view.getLeft(), view.getTop());
        // Views with no transform skip the concatenation.
        if (!view.getMatrix().isIdentity()) {
            transform.preConcat(view.getMatrix());
        }
    }
}
