/*
 * Declares two callbacks, each given the View they act on.
 */
package o;

import android.view.View;

interface onTabSelected {
    void createTranslationAppearAnimator(View view);

    void fastDistinctBy(View view);
}
