/*
 * Turns a click into a call to PopupHost.onPopupClick, passing the host, the local and remote
 * players, the hand and the popup callback captured at construction. All five fields are final, so
 * a listener always forwards the same values.
 */
package o;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class PopupClickListener implements View.OnClickListener {
    private final Hand hand;
    private final Player local;
    private final PopupCallback popupBlock;
    private final Player remote;
    private final PopupHost host;

    @Override
    public final void onClick(View view) {
        PopupHost.onPopupClick(host, local, remote, hand, popupBlock);
    }

    public PopupClickListener(PopupHost host, Player local, Player remote, Hand hand, PopupCallback popupBlock) {
        this.host = host;
        this.local = local;
        this.remote = remote;
        this.hand = hand;
        this.popupBlock = popupBlock;
    }
}
