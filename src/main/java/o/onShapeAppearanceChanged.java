/*
 * Finishes a channel-backed job by closing the sink from setViewTopMarginAndGravity, with no cause
 * on success or with the throwable on failure.
 */
package o;

public final class onShapeAppearanceChanged<E> extends setRetainInstance implements resolveMeasuredDimension<E> {
    public onShapeAppearanceChanged(newFileInputStream parentContext, MessageChannel channel) {
        super(parentContext, channel);
    }

    public final boolean getKeyMap() {
        return super.getKeyMap();
    }

    public final void fastDistinctBy(Object obj) {
        UnitValue value = (UnitValue) obj;
        ((ClosableSink) setViewTopMarginAndGravity()).close(null);
    }

    public final void fastDistinctBy(Throwable th, boolean z) {
        // The failure goes to handleException unless close accepted it or z is true.
        if (!setViewTopMarginAndGravity().close(th) && !z) {
            Fido2PrivilegedApiClient.handleException(getContext(), th);
        }
    }
}
