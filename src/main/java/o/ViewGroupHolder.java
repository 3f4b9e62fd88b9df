/*
 * Holds one ViewGroup reference. The field is package-visible, mutable and null until it is set.
 */
package o;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    ViewGroup parent;
}
