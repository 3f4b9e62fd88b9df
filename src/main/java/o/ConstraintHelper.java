/*
 * Keeps a growable list of view ids for a zero-size helper view inside a ConstraintLayout. The
 * list is filled from a separated id-name string or from setReferencedIds. findId turns names into
 * ids, and each id's name is kept so updateReferencedWidgets can find the view again among the
 * layout's children if its id stops matching. updateReferencedWidgets passes the matching views'
 * widgets to helperWidget, and applyVisibilityToViews copies this view's visibility and elevation
 * onto the referenced views.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ConstraintHelper extends View {
    /**
     * Receives the widgets of the referenced views in updateReferencedWidgets; while it is null,
     * that method and applyLayoutParams return early.
     */
    public HelperWidget helperWidget;
    /**
     * The raw id-name string is kept so the names can be resolved again once the view is attached;
     * setReferencedIds clears it so a later re-parse cannot replace ids set in code.
     */
    private String referencedIdString;
    protected int referencedIdCount = 0;
    /**
     * Only the first referencedIdCount slots are valid, and the array doubles in size when full.
     */
    protected int[] referencedIds = new int[32];
    private boolean idsDirty = false;
    private View[] referencedViews = null;
    /**
     * Maps each resolved id back to the trimmed name it came from; entries are never removed, even
     * when parseIds resets the count.
     */
    private HashMap<Integer, String> idNameMap = new HashMap<>();
    private Context context;

    public void updateWidget(ConstraintWidget constraintWidget, boolean z) {
    }

    public ConstraintHelper(Context context) {
        super(context);
        this.context = context;
        parseAttributes(null);
    }

    public ConstraintHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        parseAttributes(attributeSet);
    }

    public ConstraintHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        parseAttributes(attributeSet);
    }

    protected void parseAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == R.styleable.ConstraintHelper_referencedIds) {
                    String string = obtainStyledAttributes.getString(index);
                    this.referencedIdString = string;
                    // Parsing here runs before the view has a parent, so the sibling lookup is
                    // skipped and names resolve only through R.id or the resources.
                    parseIds(string);
                }
            }
        }
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String str = this.referencedIdString;
        if (str != null) {
            // Parsing again after attach lets findId also match sibling views of the parent
            // ConstraintLayout.
            parseIds(str);
        }
    }

    public final int[] getReferencedIds() {
        // Returns a copy trimmed to the valid count, so callers cannot write into the backing
        // array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }

    public void setReferencedIds(int[] iArr) {
        // Clearing the string stops onAttachedToWindow and edit-mode updates from replacing these
        // ids with parsed ones.
        this.referencedIdString = null;
        this.referencedIdCount = 0;
        for (int i : iArr) {
            addReferencedId(i);
        }
    }

    private void addReferencedId(int i) {
        // The helper never references its own id.
        if (i == getId()) {
            return;
        }
        int i2 = this.referencedIdCount + 1;
        int[] iArr = this.referencedIds;
        // Example: with the initial 32 slots full, adding a 33rd id gives i2 = 33 > 32, so the
        // array is copied into 64 slots before the write.
        if (i2 > iArr.length) {
            this.referencedIds = Arrays.copyOf(iArr, iArr.length << 1);
        }
        int[] iArr2 = this.referencedIds;
        int i3 = this.referencedIdCount;
        iArr2[i3] = i;
        this.referencedIdCount = i3 + 1;
    }

    @Override // android.view.View
    protected void onMeasure(int i, int i2) {
        // Measuring as zero size means the helper takes no space in the layout.
        setMeasuredDimension(0, 0);
    }

    public final void applyLayoutParams() {
        if (this.helperWidget == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).widget = (ConstraintWidget) this.helperWidget;
        }
    }

    private void addIdName(String str) {
        // Empty segments, such as one between two adjacent separators, add nothing.
        if (str == null || str.length() == 0 || this.context == null) {
            return;
        }
        String trim = str.trim();
        if (getParent() instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
        }
        int i = findId(trim);
        // A result of zero means every lookup in findId failed, so unknown names are dropped
        // without an error.
        if (i != 0) {
            this.idNameMap.put(Integer.valueOf(i), trim);
            addReferencedId(i);
        }
    }

    // Resolves an id name through the design tools, the sibling views, R.id and finally the resources.
    private int findId(String str) {
        ConstraintLayout constraintLayout = null;
        if (getParent() instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) getParent();
        }
        int i = 0;
        // Design information is read only in edit mode; at runtime resolution starts with the
        // children.
        if (isInEditMode() && constraintLayout != null) {
            Object designInformation = constraintLayout.getDesignInformation(0, str);
            if (designInformation instanceof Integer) {
                i = ((Integer) designInformation).intValue();
            }
        }
        if (i == 0 && constraintLayout != null) {
            i = findIdInChildren(constraintLayout, str);
        }
        if (i == 0) {
            try {
                // Reads a static field of the generated R.id class by name; any failure leaves i
                // at 0 so the resource lookup below runs.
                i = R.id.class.getField(str).getInt(null);
            } catch (Exception unused) {
            }
        }
        if (i == 0) {
            // getIdentifier returns 0 when no id of that name exists in this package.
            i = this.context.getResources().getIdentifier(str, "id", this.context.getPackageName());
        }
        return i;
    }

    private int findIdInChildren(ConstraintLayout constraintLayout, String str) {
        Resources resources;
        if (str != null && constraintLayout != null && (resources = this.context.getResources()) != null) {
            int childCount = constraintLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = constraintLayout.getChildAt(i);
                // Children without an id (-1) are skipped; an id with no resource name throws
                // NotFoundException, which is caught so the scan goes on.
                if (childAt.getId() != -1) {
                    try {
                        String resourceEntryName = resources.getResourceEntryName(childAt.getId());
                        if (str.equals(resourceEntryName)) {
                            return childAt.getId();
                        }
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            return 0;
        }
        return 0;
    }

    private void parseIds(String str) {
        this.referencedIdString = str;
        if (str == null) {
            return;
        }
        // Resetting the count makes a new parse replace earlier ids instead of appending to them.
        this.referencedIdCount = 0;
        int i = 0;
        while (true) {
            // Each segment between separator chars goes to addIdName, which trims it. The segment
            // after the last separator is added before returning, so a string with no separator
            // yields a single name.
            int indexOf = str.indexOf(44, i);
            if (indexOf == -1) {
                addIdName(str.substring(i));
                return;
            } else {
                addIdName(str.substring(i, indexOf));
                i = indexOf + 1;
            }
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
    }

    public final void updatePreLayout(ConstraintLayout constraintLayout) {
    }

    protected final void applyVisibilityToViews() {
        ViewParent parent = getParent();
        if (parent == null || !(parent instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) parent;
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int i = 0; i < this.referencedIdCount; i++) {
            View viewById = constraintLayout.getViewById(this.referencedIds[i]);
            if (viewById != null) {
                viewById.setVisibility(visibility);
                // A positive elevation is added to each referenced view's current translationZ, so
                // every call adds it again.
                if (elevation > 0.0f) {
                    viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                }
            }
        }
    }

    public final void updateReferencedWidgets(ConstraintLayout constraintLayout) {
        if (isInEditMode()) {
            // In edit mode the names are resolved again on each pass, against the current
            // children.
            parseIds(this.referencedIdString);
        }
        HelperWidget helperWidget = this.helperWidget;
        if (helperWidget == null) {
            return;
        }
        // The widget's id list is rebuilt on every call, so ids that were removed do not stay in
        // it.
        helperWidget.removeAllIds();
        for (int i = 0; i < this.referencedIdCount; i++) {
            int i2 = this.referencedIds[i];
            View viewById = constraintLayout.getViewById(i2);
            // When the stored id matches no view, the saved name is looked up among the children.
            // On a match, the slot and the name map are updated so later passes find the view
            // directly.
            if (viewById == null) {
                String str = this.idNameMap.get(Integer.valueOf(i2));
                int findIdInChildren2 = findIdInChildren(constraintLayout, str);
                if (findIdInChildren2 != 0) {
                    this.referencedIds[i] = findIdInChildren2;
                    this.idNameMap.put(Integer.valueOf(findIdInChildren2), str);
                    viewById = constraintLayout.getViewById(findIdInChildren2);
                }
            }
            if (viewById != null) {
                this.helperWidget.add(constraintLayout.getViewWidget(viewById));
            }
        }
        ConstraintWidgetContainer layoutWidget = constraintLayout.mLayoutWidget;
    }

    public final void updatePostLayout(ConstraintLayout constraintLayout) {
    }
}
