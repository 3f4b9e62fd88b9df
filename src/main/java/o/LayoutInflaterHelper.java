/*
 * Static wrapper that installs a Factory2 by calling setFactory2 on the given inflater directly.
 */
package o;

import android.view.LayoutInflater;

public final class LayoutInflaterHelper {
    public static void setFactory2Compat(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
    }
}
