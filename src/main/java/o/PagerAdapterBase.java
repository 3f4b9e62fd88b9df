/*
 * Base for page adapters: subclasses supply the page count and emptiness, and observers register
 * on a private DataSetObservable. Page width is fixed at 1.0, and the page title and saved state
 * are always null.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;

public abstract class PagerAdapterBase {
    DataSetObserver dataSetObserver;
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public static float getPageWidth() {
        return 1.0F;
    }

    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        observable.registerObserver(dataSetObserver);
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        observable.unregisterObserver(dataSetObserver);
    }

    public final CharSequence getPageTitle(int position) {
        return null;
    }

    public static Parcelable saveState() {
        return null;
    }

    public abstract boolean isEmpty();
}
