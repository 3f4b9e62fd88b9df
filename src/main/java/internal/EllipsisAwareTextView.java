/*
 * A text view that, when measurement ends with an ellipsized last line, switches to at most two
 * lines in the theme's medium text size and measures again. The changed settings stay on the view
 * for later passes.
 */
package internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

public class EllipsisAwareTextView extends BaseTextView {
    public EllipsisAwareTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public EllipsisAwareTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EllipsisAwareTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // When the last line is ellipsized, allow two lines at the medium text size and measure again
            if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                setSingleLine(false);
                setMaxLines(2);
                // Reads textSize from the theme's textAppearanceMedium, falling back to the
                // platform TextAppearance.Medium style.
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, AppResources.styleable.TextAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(AppResources.styleable.TextAppearance_android_textSize, 0);
                // A size of 0 means none was found, so the current size is kept.
                if (dimensionPixelSize != 0) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from
                    // getDimensionPixelSize is applied as-is.
                    setTextSize(0, dimensionPixelSize);
                }
                // A TypedArray must be recycled once its values are read.
                obtainStyledAttributes.recycle();
                // The second pass lets the reported size reflect the two-line layout and the new
                // text size.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
