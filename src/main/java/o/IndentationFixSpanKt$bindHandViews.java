/*
 * Binds the first hand diagram. Given a Hand, it looks up the hand image and the thumb, index,
 * middle, ring and pinky images in the owner's root view, then passes them to
 * IndentationFixSpanKt.setupFingerViews together with the captured branding and both finger
 * selections. The root view must be set before invoke runs, because each lookup reads it again and
 * fails if it is unset. The bindSecondHandViews class follows the same path with the ids ending in
 * 2, so the two differ only in which views they feed.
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

final class IndentationFixSpanKt$bindHandViews extends Lambda implements Function1 {
    private IndentationFixSpanKt owner;
    private BcmBranding branding;
    /**
     * Passed through unchanged to setupFingerViews; this class only forwards it and never reads
     * it.
     */
    private ItemSelection<BcmFingerHand> selection;
    private ItemSelection<BcmFingerHand> otherSelection;

    /**
     * The Hand is the only input that varies per call; every other value comes from the captured
     * fields, and the result is always Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object handArg) {
        Hand hand = (Hand) handArg;
        // A null hand throws here, before any view lookup, so no views are touched for a bad
        // argument.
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
        // findViewById yields null when the layout lacks this id; the check on the next line turns
        // that into an immediate exception instead of a later NullPointerException inside
        // setupFingerViews.
        ImageView handView = (ImageView) rootView.findViewById(R.id.ivHand);
        Intrinsics.checkNotNullExpressionValue(handView, "");
        View rootView2 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView thumbView = (ImageView) rootView2.findViewById(R.id.ivThumb);
        Intrinsics.checkNotNullExpressionValue(thumbView, "");
        View rootView3 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView indexView = (ImageView) rootView3.findViewById(R.id.ivIndex);
        Intrinsics.checkNotNullExpressionValue(indexView, "");
        View rootView4 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView middleView = (ImageView) rootView4.findViewById(R.id.ivMiddle);
        Intrinsics.checkNotNullExpressionValue(middleView, "");
        View rootView5 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView ringView = (ImageView) rootView5.findViewById(R.id.ivRing);
        Intrinsics.checkNotNullExpressionValue(ringView, "");
        View rootView6 = IndentationFixSpanKt.getRootView(indentationFixSpanKt);
        if (rootView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ImageView pinkyView = (ImageView) rootView6.findViewById(R.id.ivPinky);
        Intrinsics.checkNotNullExpressionValue(pinkyView, "");
        // The views go in hand, thumb, index, middle, ring, pinky order, and setupFingerViews
        // relies on that order, so swapping two arguments would wire a finger to the wrong image.
        IndentationFixSpanKt.setupFingerViews(indentationFixSpanKt, bcmBranding, selection, otherSelection, hand, handView, thumbView, indexView, middleView, ringView, pinkyView);
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares a one-argument function, matching invoke(Object).
     */
    IndentationFixSpanKt$bindHandViews(IndentationFixSpanKt owner, BcmBranding branding, ItemSelection<BcmFingerHand> selection, ItemSelection<BcmFingerHand> otherSelection) {
        super(1);
        this.owner = owner;
        this.branding = branding;
        this.selection = selection;
        this.otherSelection = otherSelection;
    }
}
