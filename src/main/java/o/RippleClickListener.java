/*
 * Click listener that passes its stored target to ClickActions.onTargetClicked on every click,
 * whichever view was clicked.
 */
package o;

import android.view.View;

public final class RippleClickListener implements View.OnClickListener {
    private ClickTarget target;

    public RippleClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickActions.onTargetClicked(this.target);
    }
}
