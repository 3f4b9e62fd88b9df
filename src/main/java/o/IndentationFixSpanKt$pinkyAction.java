/*
 * Runs the pinky action for one hand. Calling it with no arguments creates a BcmFingerHand from
 * the stored hand and Finger.PINKY and hands it to IndentationFixSpanKt.applyFingerViews, with the
 * two stored views, both selections, the branding and three fixed floats. All inputs are fixed at
 * construction, so repeated calls pass identical arguments.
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

final class IndentationFixSpanKt$pinkyAction extends Lambda implements Function0 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;
    private Hand hand;
    private ImageView firstView;
    private ImageView secondView;
    private BcmBranding branding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The pinky passes its own float triple here; each other finger action uses a different
        // one, so the values cannot be shared between them.
        IndentationFixSpanKt.applyFingerViews(this.owner, this.firstView, this.secondView, this.selection, this.otherSelection, this.branding, new BcmFingerHand(this.hand, Finger.PINKY), 0.075f, 0.935f, 0.3f);
        return Unit.INSTANCE;
    }

    /**
     * The hand comes last among the constructor parameters; super(0) marks a zero-argument
     * function.
     */
    IndentationFixSpanKt$pinkyAction(IndentationFixSpanKt owner, ImageView firstView, ImageView secondView, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection, BcmBranding branding, Hand hand) {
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
