/*
 * Runs the middle-finger action for one hand. Each call pairs the captured hand with Finger.MIDDLE
 * in a new BcmFingerHand and forwards it to IndentationFixSpanKt.applyFingerViews, along with the
 * two captured views, both selections, the branding and three fixed floats. No state changes here;
 * the captured fields are read on every call.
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

final class IndentationFixSpanKt$middleAction extends Lambda implements Function0 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;
    private Hand hand;
    private ImageView firstView;
    private ImageView secondView;
    private BcmBranding branding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // These three floats are unique to the middle finger; the thumb, index, ring and pinky
        // actions each pass a different set.
        IndentationFixSpanKt.applyFingerViews(this.owner, this.firstView, this.secondView, this.selection, this.otherSelection, this.branding, new BcmFingerHand(this.hand, Finger.MIDDLE), 0.09f, 0.565f, 0.062f);
        return Unit.INSTANCE;
    }

    /**
     * The argument order is owner, the two views, the selections, the branding, then the hand; the
     * zero in super(0) matches the no-argument invoke.
     */
    IndentationFixSpanKt$middleAction(IndentationFixSpanKt owner, ImageView firstView, ImageView secondView, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection, BcmBranding branding, Hand hand) {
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
