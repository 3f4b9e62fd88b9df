/*
 * Runs the index-finger action for one hand. When called with no arguments, it builds a
 * BcmFingerHand from the captured hand and Finger.INDEX and passes it to
 * IndentationFixSpanKt.applyFingerViews, together with the two captured image views, both
 * selections, the branding and three fixed floats. All state is captured at construction and only
 * read here, so the same instance can run any number of times.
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

final class IndentationFixSpanKt$indexAction extends Lambda implements Function0 {
    private IndentationFixSpanKt owner;
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;
    private Hand hand;
    private ImageView firstView;
    private ImageView secondView;
    private BcmBranding branding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The float triple here belongs to the index finger; each sibling finger action passes its
        // own triple, so editing these values affects only this finger.
        IndentationFixSpanKt.applyFingerViews(this.owner, this.firstView, this.secondView, this.selection, this.otherSelection, this.branding, new BcmFingerHand(this.hand, Finger.INDEX), 0.095f, 0.335f, 0.095f);
        return Unit.INSTANCE;
    }

    /**
     * The hand is the last constructor parameter, after the branding; super(0) declares a
     * zero-argument function.
     */
    IndentationFixSpanKt$indexAction(IndentationFixSpanKt owner, ImageView firstView, ImageView secondView, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection, BcmBranding branding, Hand hand) {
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
