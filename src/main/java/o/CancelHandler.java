/*
 * Passes each dialog cancel event, together with the stored EventHandler, to the static
 * EventHandler.invoke dispatcher.
 */
package o;

import android.content.DialogInterface;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    private EventHandler handler;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The current time is cast to int, so only its low 32 bits are passed and the value may be
        // negative.
        EventHandler.invoke(new Object[]{this.handler, dialogInterface}, 694484340, -694484340, (int) System.currentTimeMillis());
    }

    public CancelHandler(EventHandler handler) {
        this.handler = handler;
    }
}
