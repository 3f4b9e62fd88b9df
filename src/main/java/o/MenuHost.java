/*
 * Abstract menu host exposing title, subtitle, custom view, menu and inflater, plus invalidate and
 * close. Callback lets a client react to menu creation, preparation, item selection and closing.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class MenuHost
{
    /**
     * These fields are package-private, so code in this package can read them directly without
     * accessors.
     */
    Object tag;
    boolean flag;

    public abstract void close();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    /**
     * This returns false unless a subclass overrides it.
     */
    public boolean isSplit() {
        return false;
    }

    public abstract void setCustomView(View p0);

    /**
     * This only stores the value in the package-private field.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public abstract void setSubtitle(int p0);

    public abstract void setSubtitle(CharSequence p0);

    public abstract void setTitle(int p0);

    public abstract void setTitle(CharSequence p0);

    public interface Callback
    {
        boolean onMenuCreated(MenuHost p0, Menu p1);

        boolean onMenuItemSelected(MenuHost p0, MenuItem p1);

        void onMenuClosed(MenuHost p0);

        boolean onMenuPrepared(MenuHost p0, Menu p1);
    }
}
