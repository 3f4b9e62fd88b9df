/*
 * Runs the ring-finger action for one hand. It pairs the stored hand with Finger.RING in a new
 * BcmFingerHand and calls IndentationFixSpanKt.applyFingerViews with it, the two stored views,
 * both selections, the branding and three fixed floats. Invoke computes nothing itself and only
 * forwards the captured state, so each call is independent of earlier ones.
 */
package o;

import android.widget.ImageView;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IndentationFixSpanKt$ringAction extends Lambda implements Function0 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;
    private Hand hand;
    private ImageView firstView;
    private ImageView secondView;
    private BcmBranding branding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This triple applies only to the ring finger; every finger action has its own distinct
        // values for the same three parameters.
        IndentationFixSpanKt.applyFingerViews(this.owner, this.firstView, this.secondView, this.selection, this.otherSelection, this.branding, new BcmFingerHand(this.hand, Finger.RING), 0.08f, 0.75f, 0.141f);
        return Unit.INSTANCE;
    }

    /**
     * The same parameter layout as the other finger actions, with the hand passed last; super(0)
     * gives no-argument arity.
     */
    IndentationFixSpanKt$ringAction(IndentationFixSpanKt owner, ImageView firstView, ImageView secondView, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection, BcmBranding branding, Hand hand) {
        super(0);
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.selection = selection;
        this.otherSelection = otherSelection;
        this.branding = branding;
        this.hand = hand;
    }
}
