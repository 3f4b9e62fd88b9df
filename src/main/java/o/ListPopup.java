/*
 * A contract for a list popup: show it, dismiss it, check whether it is visible, or get its
 * ListView.
 */
package o;

import android.widget.ListView;

public interface ListPopup {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}
