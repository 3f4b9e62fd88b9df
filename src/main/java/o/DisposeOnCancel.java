/*
 * Cancellation handler that disposes the wrapped handle on cancellation, whatever the cause.
 */
package o;

public final class DisposeOnCancel extends CancellationHandler {
    private final DisposableHandle disposable;

    public DisposeOnCancel(DisposableHandle disposable) {
        this.disposable = disposable;
    }

    /**
     * The Throwable argument is ignored and the handle is disposed; Unit.INSTANCE is the
     * function-style result.
     */
    @Override
    public final Object invoke(Object obj) {
        obj = (Throwable) obj;
        this.disposable.dispose();
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.disposable.dispose();
    }

    @Override
    public final String toString() {
        // Produces text such as DisposeOnCancel[handle], using the handle's own toString.
        return new StringBuilder("DisposeOnCancel[").append(this.disposable).append(']').toString();
    }
}
