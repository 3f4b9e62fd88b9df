/*
 * Runnable that, when run, hands the stored offset to the callback of its owner, reading that
 * callback only at run time rather than at construction.
 */
package o;

public final class AnimationFraction implements Runnable {

    public final OffsetCallbackHolder owner;

    public final OffsetCompanion offset;

    @Override
    public final void run() {
        this.owner.callback.onOffset(this.offset);
    }

    public AnimationFraction(OffsetCallbackHolder owner, OffsetCompanion offset) {
        this.owner = owner;
        this.offset = offset;
    }
}
