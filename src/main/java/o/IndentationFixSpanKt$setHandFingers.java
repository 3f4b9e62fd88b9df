/*
 * Sets or clears all five fingers of one hand in a single selection and notifies one callback.
 * Given a Hand and a Boolean, it walks thumb through pinky, calling
 * IndentationFixSpanKt.updateFingerSet for each BcmFingerHand with that flag, and passes the hand
 * to onHandChanged after each update.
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

final class IndentationFixSpanKt$setHandFingers extends Lambda implements Function2 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private Function1<Hand, Unit> onHandChanged;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object handArg, Object selectedArg) {
        Hand hand = (Hand) handArg;
        // Unboxing throws a NullPointerException if the Boolean is null, before the hand is
        // checked.
        boolean booleanValue = ((Boolean) selectedArg).booleanValue();
        Intrinsics.checkNotNullParameter(hand, "");
        Iterator fingerIterator = CollectionUtils.toList(new Finger[]{Finger.THUMB, Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.PINKY}).iterator();
        while (fingerIterator.hasNext()) {
            IndentationFixSpanKt.updateFingerSet(this.selection, new BcmFingerHand(hand, (Finger) fingerIterator.next()), booleanValue);
            // This call is inside the loop, so onHandChanged receives the same hand five times per
            // invoke. Each call sees the selection with one more finger updated.
            this.onHandChanged.invoke(hand);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(2) matches the two-argument invoke; the callback is stored for later calls.
     */
    IndentationFixSpanKt$setHandFingers(IndentationFixSpanKt owner, ItemSelection<BcmFingerHand> selection, Function1<? super Hand, Unit> onHandChanged) {
        super(2);
        this.owner = owner;
        this.selection = selection;
        this.onHandChanged = (Function1<Hand, Unit>) onHandChanged;
    }
}
