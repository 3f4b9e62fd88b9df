/*
 * Long-click listener that stores an adapter, two panel actions, a hand and a validation callback
 * when it is built. On each long click it passes them unchanged to the static
 * PanelAdapter.onActionLongClick and returns that result.
 */
package app;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class ActionLongClickListener implements View.OnLongClickListener {
    private PanelAdapter fixSpan;
    private PanelAction first;
    private PanelAction second;
    private Hand hand;
    private AdapterValidation callback;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The clicked view is not passed on. The returned boolean tells Android whether the long
        // click was consumed.
        return PanelAdapter.onActionLongClick(this.fixSpan, this.first, this.second, this.hand, this.callback);
    }

    public ActionLongClickListener(PanelAdapter panelAdapter, PanelAction selectedAction, PanelAction hoverAction, Hand hand, AdapterValidation adapterValidation) {
        this.fixSpan = panelAdapter;
        this.first = selectedAction;
        this.second = hoverAction;
        this.hand = hand;
        this.callback = adapterValidation;
    }
}
