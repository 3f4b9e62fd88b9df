/*
 * Sets a view's four bounds through View.setLeftTopRightBottom. After the first NoSuchMethodError
 * the static flag turns false for every instance, and later calls do nothing.
 */
package o;

import android.view.View;

class ViewBoundsSetter extends ViewUtilsBase {

    // Cleared once the hidden method turns out to be missing
    private static boolean canCallSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canCallSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canCallSetLeftTopRightBottom = false;
            }
        }
    }
}
