/*
 * Subclass of a RecyclerView nested type whose constructor passes null to its superclass.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class UnboundRecyclerViewPart extends RecyclerView.setChildrenDrawingCacheEnabled {
    protected UnboundRecyclerViewPart() {
        super(null);
    }
}
