/*
 * Disposes the holder's current disposable, if there is one, and clears its slot, so a second run
 * does nothing until a new disposable is stored.
 */
package o;

public final class DragScope implements Runnable {
    public final DisposableHolder holder;

    @Override
    public final void run() {
        DisposableHolder disposableHolder = this.holder;
        DisposableSupport.Disposable disposable = disposableHolder.disposable;
        if (disposable != null) {
            disposable.dispose();
            disposableHolder.disposable = null;
        }
    }

    public DragScope(DisposableHolder disposableHolder) {
        this.holder = disposableHolder;
    }
}
