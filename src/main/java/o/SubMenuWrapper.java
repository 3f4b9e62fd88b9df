/*
 * Adapts a getMinSeparation submenu to the platform SubMenu interface. Each header and icon setter
 * forwards to the wrapped submenu and then returns this wrapper, not anything the wrapped object
 * returns, so chained calls keep going through the adapter. getItem runs the wrapped submenu's
 * item through bC_ from MenuWrapper before returning it. The same submenu is also handed to the
 * MenuWrapper constructor, so it backs the inherited menu behaviour too.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    private final getMinSeparation subMenu;

    SubMenuWrapper(Context context, getMinSeparation subMenu) {
        super(context, subMenu);
        this.subMenu = subMenu;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.subMenu.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.subMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.subMenu.setHeaderIcon(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.subMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        this.subMenu.clearHeader();
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.subMenu.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.subMenu.setIcon(drawable);
        return this;
    }

    @Override
    public final MenuItem getItem() {
        return bC_(this.subMenu.getItem());
    }
}
