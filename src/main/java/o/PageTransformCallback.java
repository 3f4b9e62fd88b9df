/*
 * Page-change callback bound to a LinearLayoutManager. Only scrolling does work. When a
 * pageTransformer is set, each scroll event walks every attached child and asks the layout manager
 * for its position. A null child makes the walk fail at once. Selection and scroll-state changes
 * are no-ops.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformCallback extends ViewPager2.OnPageChangeCallback {
    public ViewPager2.PageTransformer pageTransformer;
    private final LinearLayoutManager layoutManager;

    public PageTransformCallback(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without a transformer the children are not visited at all.
        if (this.pageTransformer == null) {
            return;
        }
        // The child count is read again on every pass, so the bound follows the current layout.
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            View view = this.layoutManager.getChildAt(i);
            if (view != null) {
                this.layoutManager.getPosition(view);
            } else {
                // For example, a null third child out of five gives "at pos 2/5".
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(i), Integer.valueOf(this.layoutManager.getChildCount())));
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
    }
}
