/*
 * Binds the second hand diagram the same way the first-hand binder does, but from the view ids
 * ending in 2. For each Hand passed to invoke, it fetches the hand image and the five finger
 * images from the owner's root view and forwards them, with the captured branding and the two
 * finger selections, to IndentationFixSpanKt.setupFingerViews. The root view has to be assigned
 * before the call, since it is read again before every lookup.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.R;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndentationFixSpanKt$bindSecondHandViews extends Lambda implements Function1 {
    private IndentationFixSpanKt owner;
    private BcmBranding branding;
    /**
     * Forwarded to setupFingerViews as is; it is never inspected in this class.
     */
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;

    /**
     * Only the Hand changes between calls; the owner, branding and selections are fixed when the
     * object is built.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object handArg) {
        Hand hand = (Hand) handArg;
        // A null hand stops the call here, before any lookup or setup work.
        Intrinsics.checkNotNullParameter(hand, "");
        IndentationFixSpanKt indentationFixSpanKt = this.owner;
        BcmBranding bcmBranding = this.branding;
        ItemSelection<BcmFingerHand> selection = this.selection;
        ItemSelection<BcmFingerHand> otherSelection = this.otherSelection;
        // the root view is a lateinit property: an unset one throws UninitializedPropertyAccessException
        View rootView = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Every lookup uses a second-diagram id. Using a first-diagram id here would make both
        // binders drive the same image.
        ImageView handView = (ImageView) rootView.findViewById(R.id.ivHand2);
        // A missing view fails at once here rather than being handed on as null.
        Intrinsics.checkNotNullExpressionValue(handView, "");
        View rootView2 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView thumbView = (ImageView) rootView2.findViewById(R.id.ivThumb2);
        Intrinsics.checkNotNullExpressionValue(thumbView, "");
        View rootView3 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView indexView = (ImageView) rootView3.findViewById(R.id.ivIndex2);
        Intrinsics.checkNotNullExpressionValue(indexView, "");
        View rootView4 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView middleView = (ImageView) rootView4.findViewById(R.id.ivMiddle2);
        Intrinsics.checkNotNullExpressionValue(middleView, "");
        View rootView5 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView ringView = (ImageView) rootView5.findViewById(R.id.ivRing2);
        Intrinsics.checkNotNullExpressionValue(ringView, "");
        View rootView6 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView pinkyView = (ImageView) rootView6.findViewById(R.id.ivPinky2);
        Intrinsics.checkNotNullExpressionValue(pinkyView, "");
        // Same argument order as the first-hand binder: hand image first, then thumb through
        // pinky. setupFingerViews depends on that order to tell the fingers apart.
        IndentationFixSpanKt.setupFingerViews(indentationFixSpanKt, bcmBranding, selection, otherSelection, hand, handView, thumbView, indexView, middleView, ringView, pinkyView);
        return Unit.INSTANCE;
    }

    /**
     * super(1) marks this as a one-argument function for invoke(Object).
     */
    IndentationFixSpanKt$bindSecondHandViews(IndentationFixSpanKt owner, BcmBranding branding, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection) {
        super(1);
        this.owner = owner;
        this.branding = branding;
        this.selection = selection;
        this.otherSelection = otherSelection;
    }
}
