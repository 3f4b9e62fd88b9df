/*
 * Runnable that sets the owner state's isPending flag to false when run, so the reset can be
 * scheduled instead of done inline.
 */
package o;

public final class ClearPendingRunnable implements Runnable {
    public final PopupOwner popupOwner;

    public ClearPendingRunnable(PopupOwner popupOwner) {
        this.popupOwner = popupOwner;
    }

    @Override
    public final void run() {
        this.popupOwner.state.isPending = false;
    }
}
