/*
 * List adapter over a menu's items that shows either the non-action items or the visible items,
 * depending on a constructor flag. The expanded item, if there is one, is hidden: its index among
 * the non-action items is cached, and positions at or after it are shifted by one. getView
 * inflates or reuses a row, turns on a group divider when the group id changes from the previous
 * row, and initializes the row with its item. The cached index is recomputed at construction and
 * on every notifyDataSetChanged.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public Callback menu;
    boolean forceShowIcon;
    private final boolean showNonActionItems;
    private final int itemLayoutRes;
    private final LayoutInflater inflater;
    /**
     * Index of the expanded item within the non-action list, or -1 when nothing is expanded.
     */
    private int expandedItemPosition = -1;

    public MenuListAdapter(Callback menuBuilder, LayoutInflater layoutInflater, boolean showNonActionItems, int itemLayoutRes) {
        this.showNonActionItems = showNonActionItems;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        updateExpandedItemPosition();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        AbstractCollection visibleItems;
        if (this.showNonActionItems) {
            visibleItems = this.menu.getNonActionItems();
        } else {
            visibleItems = this.menu.getVisibleItems();
        }
        // The count is one lower while an item is expanded, because that item is skipped.
        return this.expandedItemPosition < 0 ? visibleItems.size() : visibleItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return getMenuItem(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The id is simply the position, so ids change when items shift.
        return position;
    }

    public final MenuItemData getMenuItem(int position) {
        AbstractList nonActionItems;
        if (this.showNonActionItems) {
            nonActionItems = this.menu.getNonActionItems();
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        int expanded = this.expandedItemPosition;
        // Skips the expanded slot; with an expanded index of 2, positions 0 and 1 map to 0 and 1,
        // and position 2 maps to list index 3.
        if (expanded >= 0 && position >= expanded) {
            position++;
        }
        return (MenuItemData) nonActionItems.get(position);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A given convertView is reused; rows must be both MenuItemRowView and ItemView, or the
        // casts below throw.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getMenuItem(position).getGroupId();
        int previousPosition = position - 1;
        // The first row has no predecessor, so it compares against its own group id and gets no
        // divider.
        int previousGroupId = previousPosition >= 0 ? getMenuItem(previousPosition).getGroupId() : groupId;
        MenuItemRowView from = (MenuItemRowView) convertView;
        from.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        Initializer.ItemView itemView = (Initializer.ItemView) convertView;
        if (this.forceShowIcon) {
            from.setForceShowIcon(true);
        }
        itemView.initialize(getMenuItem(position), 0);
        return convertView;
    }

    private void updateExpandedItemPosition() {
        MenuItemData expandedItem = this.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList<MenuItemData> nonActionItems = this.menu.getNonActionItems();
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (nonActionItems.get(i) == expandedItem) {
                    this.expandedItemPosition = i;
                    return;
                }
            }
        }
        // Reached when nothing is expanded or the expanded item is not among the non-action items.
        this.expandedItemPosition = -1;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The index is refreshed before notifying, so observers see a count that leaves out the
        // current expanded item.
        updateExpandedItemPosition();
        super.notifyDataSetChanged();
    }
}
