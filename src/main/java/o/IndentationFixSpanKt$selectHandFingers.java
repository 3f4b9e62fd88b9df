/*
 * Sets or clears all five fingers of one hand in a single selection and reports each change
 * through per-hand callbacks. Invoked with a Hand and a Boolean, it walks thumb, index, middle,
 * ring, pinky, and calls IndentationFixSpanKt.updateFingerSet for each BcmFingerHand with that
 * flag. After each update it calls onRightHand with Hand.RIGHT or onLeftHand with Hand.LEFT,
 * depending on the hand.
 */
package o;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndentationFixSpanKt$selectHandFingers extends Lambda implements Function2 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private Function1<Hand, Unit> onRightHand;
    private Function1<Hand, Unit> onLeftHand;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object handArg, Object selectedArg) {
        Hand hand = (Hand) handArg;
        // A null Boolean throws a NullPointerException when it is unboxed, which happens before
        // the hand is checked.
        boolean booleanValue = ((Boolean) selectedArg).booleanValue();
        Intrinsics.checkNotNullParameter(hand, "");
        // The fingers are always processed in this fixed order, thumb first, so the callbacks
        // observe the selection filling in that order.
        Iterator fingerIterator = CollectionUtils.toList(new Finger[]{Finger.THUMB, Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.PINKY}).iterator();
        while (fingerIterator.hasNext()) {
            IndentationFixSpanKt.updateFingerSet(this.selection, new BcmFingerHand(hand, (Finger) fingerIterator.next()), booleanValue);
            // The switch sits inside the loop, so the matching callback fires five times per
            // invoke, each time after one more finger has changed. A hand that matches neither
            // case still updates the selection but triggers no callback.
            switch (hand) {
                case RIGHT:
                    this.onRightHand.invoke(Hand.RIGHT);
                    break;
                case LEFT:
                    this.onLeftHand.invoke(Hand.LEFT);
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Both callbacks are captured here and invoked later; super(2) matches the two-argument
     * invoke.
     */
    IndentationFixSpanKt$selectHandFingers(IndentationFixSpanKt owner, ItemSelection<BcmFingerHand> selection, Function1<? super Hand, Unit> onRightHand, Function1<? super Hand, Unit> onLeftHand) {
        super(2);
        this.owner = owner;
        this.selection = selection;
        this.onRightHand = (Function1<Hand, Unit>) onRightHand;
        this.onLeftHand = (Function1<Hand, Unit>) onLeftHand;
    }
}
