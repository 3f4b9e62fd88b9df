/*
 * Supplies a Drawable on request through its one method.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();
}
