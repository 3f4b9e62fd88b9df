/*
 * Helper for an ImageView that reads image source and tint attributes from a style, loads
 * drawables from resource ids and re-applies tint whenever the drawable or tint changes. Tint
 * comes from three TintState holders, tried in a fixed order by applyImageTint. It can also record
 * a drawable's level and later set it on whatever drawable the view then holds.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ImageTintHelper {
    /**
     * Base tint, consulted last; while it is non-null, the legacy path that reads tint back from
     * the view is tried first.
     */
    private TintState imageTint;
    /**
     * Tint set through setImageTintList and setImageTintMode; created lazily on the first such
     * call and never cleared here.
     */
    private TintState imageTintInfo;
    /**
     * Scratch holder reused by applyLegacyTint and reset on every call.
     */
    private TintState legacyTint;
    private final ImageView imageView;
    /**
     * Level saved by saveLevel; 0 until then.
     */
    private int level = 0;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The same attribute set and defStyleAttr are used both to read the values and to save them
     * for the view, with 0 as the default style resource.
     */
    public void applyStyle(AttributeSet attributeSet, int defStyleAttr) {
        StyledAttributes styledAttributes = StyledAttributes.obtain(this.imageView.getContext(), attributeSet, Attrs.image.attributes, defStyleAttr, 0);
        View view = this.imageView;
        AttributeSaver.save(view, view.getContext(), Attrs.image.attributes, attributeSet, styledAttributes.typedArray, defStyleAttr, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // A source is loaded only when the view has no drawable yet, so an existing drawable
            // is kept. Index 1 holds the source, and -1 marks an absent resource id.
            if (drawable == null) {
                int srcIndex = Attrs.image.srcIndex;
                int resourceId = styledAttributes.typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = ResourceDrawables.load(this.imageView.getContext(), resourceId)) != null) {
                    this.imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableFixes.applyColorStateWorkaround(drawable);
            }
            int tintIndex = Attrs.image.tintIndex;
            // Tint list (index 2) and tint mode (index 3) are applied only when present. The
            // mode's int is converted with a null fallback.
            if (styledAttributes.typedArray.hasValue(2)) {
                ImageView imageView = this.imageView;
                int tintAttr = Attrs.image.tintIndex;
                ImageViewTinting.setImageTintList(imageView, styledAttributes.getColorStateList(2));
            }
            int tintModeIndex = Attrs.image.tintModeIndex;
            if (styledAttributes.typedArray.hasValue(3)) {
                ImageView imageView2 = this.imageView;
                int tintModeAttr = Attrs.image.tintModeIndex;
                ImageViewTinting.setImageTintMode(imageView2, DrawableFixes.toPorterDuffMode(styledAttributes.typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when loading or tinting throws.
            styledAttributes.typedArray.recycle();
        }
    }

    /**
     * An id of 0 clears the image, and a load that yields null clears it too. Tint is re-applied
     * afterwards so the new drawable receives it.
     */
    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceDrawables.load(this.imageView.getContext(), resId);
            if (drawable != null) {
                DrawableFixes.applyColorStateWorkaround(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * True for any background that is not a RippleDrawable, including no background at all.
     */
    boolean hasNoRippleBackground() {
        return !(this.imageView.getBackground() instanceof RippleDrawable);
    }

    /**
     * Passing null still marks the list as set, so applyImageTint uses this holder ahead of
     * imageTint.
     */
    void setImageTintList(ColorStateList colorStateList) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintState();
        }
        TintState observer = this.imageTintInfo;
        observer.tintList = colorStateList;
        observer.hasTintList = true;
        applyImageTint();
    }

    /**
     * Returns null both when no tint was ever set and when null was set.
     */
    ColorStateList getImageTintList() {
        TintState observer = this.imageTintInfo;
        if (observer != null) {
            return observer.tintList;
        }
        return null;
    }

    void setImageTintMode(PorterDuff.Mode mode) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintState();
        }
        TintState observer = this.imageTintInfo;
        observer.tintMode = mode;
        observer.hasTintMode = true;
        applyImageTint();
    }

    PorterDuff.Mode getImageTintMode() {
        TintState observer = this.imageTintInfo;
        if (observer != null) {
            return observer.tintMode;
        }
        return null;
    }

    /**
     * With no drawable nothing happens. Otherwise the view-reported tint wins when imageTint
     * exists and the view reports a list or mode; else imageTintInfo is applied; else imageTint.
     * For example, with imageTint null and imageTintInfo holding a list, that list is applied to
     * the drawable in its current state.
     */
    void applyImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.applyColorStateWorkaround(drawable);
        }
        if (drawable != null) {
            if (hasImageTint() && applyLegacyTint(drawable)) {
                return;
            }
            TintState observer = this.imageTintInfo;
            if (observer != null) {
                DrawableTinting.apply(drawable, observer, this.imageView.getDrawableState());
                return;
            }
            TintState observer2 = this.imageTint;
            if (observer2 != null) {
                DrawableTinting.apply(drawable, observer2, this.imageView.getDrawableState());
            }
        }
    }

    private boolean hasImageTint() {
        return this.imageTint != null;
    }

    /**
     * Rebuilds the scratch holder from the tint list and mode the view itself reports. It returns
     * false without touching the drawable when the view reports neither, so the caller falls
     * through to the other holders.
     */
    private boolean applyLegacyTint(Drawable drawable) {
        if (this.legacyTint == null) {
            this.legacyTint = new TintState();
        }
        TintState observer = this.legacyTint;
        // Reset first so values from an earlier call never carry over.
        observer.tintList = null;
        observer.hasTintList = false;
        observer.tintMode = null;
        observer.hasTintMode = false;
        ColorStateList imageTintList = ImageViewTinting.getImageTintList(this.imageView);
        if (imageTintList != null) {
            observer.hasTintList = true;
            observer.tintList = imageTintList;
        }
        PorterDuff.Mode imageTintMode = ImageViewTinting.getImageTintMode(this.imageView);
        if (imageTintMode != null) {
            observer.hasTintMode = true;
            observer.tintMode = imageTintMode;
        }
        if (!observer.hasTintList && !observer.hasTintMode) {
            return false;
        }
        DrawableTinting.apply(drawable, observer, this.imageView.getDrawableState());
        return true;
    }

    void saveLevel(Drawable drawable) {
        this.level = drawable.getLevel();
    }

    void restoreLevel() {
        // Skipped when the view has no drawable.
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.level);
        }
    }
}
