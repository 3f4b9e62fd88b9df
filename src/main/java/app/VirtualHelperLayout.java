/*
 * Helper view that can push its own visibility and elevation onto the views it references inside a
 * ConstraintParentLayout. parseAttributes turns two styled attributes into flags. On each attach
 * to a window, onAttachedToWindow copies the visibility to every referenced view and adds the
 * elevation to its translationZ. The overrides of setVisibility and setElevation call
 * applyLayoutFeatures after the base change.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class VirtualHelperLayout extends ReferenceHelperView {
    private boolean applyElevation;
    private boolean applyVisibility;

    public VirtualHelperLayout(Context context) {
        super(context);
    }

    public VirtualHelperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualHelperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // app.ReferenceHelperView
    public void parseAttributes(AttributeSet attrs) {
        super.parseAttributes(attrs);
        // With null attrs both flags stay false. An attribute only has to be present to set its
        // flag; its value is never read.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, LayoutResources.Styleable.HELPER_ATTRS);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = array.getIndex(i);
                if (attr == LayoutResources.Styleable.APPLY_VISIBILITY) {
                    this.applyVisibility = true;
                } else if (attr == LayoutResources.Styleable.APPLY_ELEVATION) {
                    this.applyElevation = true;
                }
            }
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Nothing is applied outside a ConstraintParentLayout, because referenced ids are
            // resolved through that parent.
            if (parent != null && (parent instanceof ConstraintParentLayout)) {
                ConstraintParentLayout layout = (ConstraintParentLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.referenceCount; i++) {
                    View view = layout.getViewById(this.referenceIds[i]);
                    // Ids that resolve to no view are skipped.
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of the view's current translationZ, so each
                        // new attach adds it again: elevation 4 on a view at translationZ 2 gives
                        // 6. Zero or negative elevation is skipped.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    @Override // android.view.View
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    /**
     * Empty here, so subclasses that need a layout pass must override it.
     */
    public void measureLayout(LayoutWidget layout, int width, int height) {
    }
}
