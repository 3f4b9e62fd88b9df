/*
 * FrameLayout that implements FitWindowsViewGroup, so it accepts a fit-system-windows listener,
 * while inset handling follows the default FrameLayout behaviour.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.appcompat.widget.FitWindowsViewGroup;

public class InsetsFrameLayout extends FrameLayout implements FitWindowsViewGroup {
    /**
     * The listener is held here as given; passing null simply clears it.
     */
    private FitWindowsViewGroup.OnFitSystemWindowsListener fitListener;

    public InsetsFrameLayout(Context context) {
        super(context);
    }

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.fitListener = listener;
    }

    /**
     * The insets are handed to FrameLayout unchanged, and its result is returned as is.
     */
    @Override // android.view.View
    protected boolean fitSystemWindows(Rect insets) {
        return super.fitSystemWindows(insets);
    }
}
