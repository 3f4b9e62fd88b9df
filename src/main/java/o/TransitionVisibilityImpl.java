/*
 * Sets transition visibility through the superclass on SDK 28 and through the View method directly
 * on other versions.
 */
package o;

import android.os.Build;
import android.view.View;

class TransitionVisibilityImpl extends ViewImpl {
    private static boolean useTransitionVisibility = true;

    TransitionVisibilityImpl() {
    }

    @Override
    public void setTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, i);
        } else if (useTransitionVisibility) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused) {
                // The flag is static, so after the first missing method every instance skips the
                // call and does nothing.
                useTransitionVisibility = false;
            }
        }
    }
}
