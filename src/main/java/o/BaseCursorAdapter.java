/*
 * Adapts a database cursor to an Android list adapter: each row becomes a view by moving the
 * cursor to the requested position and handing it to the subclass's newView and bindView. The
 * dataValid flag gates every row access. It is set when a cursor is attached, cleared when the
 * cursor is detached or reports invalidation, and replaced by the result of a requery. Two
 * observers registered on the current cursor keep the flag and the adapter's listeners in step,
 * and changeCursor moves them to the new cursor before closing the replaced one.
 */
package o;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

public abstract class BaseCursorAdapter extends BaseAdapter
        implements Filterable, AdapterCursorFilter.Client {
    /**
     * True only while a usable cursor is attached; when false, getCount reports 0, getItem and
     * getDropDownView return null, and getView throws.
     */
    protected boolean dataValid;
    private boolean autoRequery;
    private ChangeObserver changeObserver;
    private Context context;
    public Cursor cursor;
    private FilterQueryProvider filterQueryProvider;
    private AdapterCursorFilter filter;
    private DataSetObserver dataSetObserver;
    /**
     * Index of the "_id" column, resolved once per attached cursor and -1 when none is attached;
     * getItemId reads it only after the dataValid and null checks pass.
     */
    private int rowIDColumn;

    public BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.autoRequery = true;
        this.cursor = cursor;
        this.dataValid = cursor != null;
        this.context = context;
        // getColumnIndexOrThrow fails at construction if the cursor has no _id column, so such a
        // cursor can never be attached.
        rowIDColumn = cursor != null ? cursor.getColumnIndexOrThrow("_id") : -1;
        changeObserver = new ChangeObserver();
        dataSetObserver = new MyDataSetObserver();
        if (cursor != null) {
            cursor.registerContentObserver(changeObserver);
            cursor.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final Cursor getCursor() {
        return cursor;
    }

    public int getCount() {
        if (dataValid && cursor != null)
            return cursor.getCount();
        else
            return 0;
    }

    public Object getItem(int position) {
        // The returned object is the shared cursor itself, repositioned, so a caller's row stays
        // valid only until the next move.
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        // A failed move, for example position 10 on an 8-row cursor, yields id 0 instead of
        // reading whichever row the cursor was last on.
        if (dataValid && cursor != null && cursor.moveToPosition(position))
            return cursor.getLong(rowIDColumn);
        else
            return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException((new StringBuilder()).append("couldn't move cursor to position ").append(position).toString());
        }
        View result;
        // A recycled convertView is reused as it is and only rebound, so bindView must overwrite
        // everything it sets on the view.
        if (convertView == null)
            result = newView(context, cursor, parent);
        else
            result = convertView;
        bindView(result, cursor);
        return result;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Unlike getView, an invalid state returns null here, and the result of moveToPosition is
        // not checked.
        if (dataValid) {
            cursor.moveToPosition(position);
            View result;
            if (convertView == null)
                result = newDropDownView(context, cursor, parent);
            else
                result = convertView;
            bindView(result, cursor);
            return result;
        } else {
            return null;
        }
    }

    public abstract void bindView(View view, Cursor cursor);

    /**
     * By default drop-down rows are built the same way as ordinary rows.
     */
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    @Override
    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = cursor;
        // Passing the cursor already held changes nothing: oldCursor is cleared so the shared
        // cursor is not closed at the end.
        if (newCursor == oldCursor) {
            oldCursor = null;
        } else {
            // Observers come off the old cursor before the swap so its later changes no longer
            // drive this adapter.
            if (oldCursor != null) {
                if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);
                if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
            }
            cursor = newCursor;
            if (newCursor != null) {
                if (changeObserver != null) newCursor.registerContentObserver(changeObserver);
                if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);
                rowIDColumn = newCursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                // Listeners hear of the new data before the old cursor is closed below.
                notifyDataSetChanged();
            } else {
                rowIDColumn = -1;
                dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The replaced cursor is closed here, so callers must not keep using a cursor after
        // handing over a new one.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor != null ? cursor.toString() : "";
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // Filter queries return the current cursor whatever the constraint.
        return cursor;
    }

    public Filter getFilter() {
        // The filter is created on first request and then reused for every later call.
        if (filter == null) {
            filter = new AdapterCursorFilter(this);
        }
        return filter;
    }

    protected final void requeryCursor() {
        // Refreshes the cursor in place; dataValid takes requery's result, so a failed requery
        // hides all rows until the cursor reports another change.
        if (autoRequery && cursor != null && !cursor.isClosed())
            dataValid = cursor.requery();
    }

    public boolean hasStableIds() {
        return true;
    }

    final class ChangeObserver extends ContentObserver {
        /**
         * Returning true makes changes triggered by this adapter's own process also lead to a
         * requery.
         */
        public final boolean deliverSelfNotifications() {
            return true;
        }

        public final void onChange(boolean selfChange) {
            requeryCursor();
        }

        ChangeObserver() {
            // The handler binds to the looper of the constructing thread, so onChange runs there,
            // and that thread must have a Looper.
            super(new Handler());
        }
    }

    final class MyDataSetObserver extends DataSetObserver {
        /**
         * Relays cursor-level changes and invalidations to the adapter's own listeners, keeping
         * dataValid in step.
         */
        public final void onChanged() {
            dataValid = true;
            notifyDataSetChanged();
        }

        public final void onInvalidated() {
            dataValid = false;
            notifyDataSetInvalidated();
        }

        MyDataSetObserver() {
        }
    }
}
