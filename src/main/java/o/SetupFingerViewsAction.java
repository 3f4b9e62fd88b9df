/*
 * Single-argument callback that takes a Hand and looks up six ImageViews under the owner's root
 * view: hand, thumb, index, middle, ring and pinky. It passes them, with the branding and both
 * BcmFingerHand sources, to IndentationFixSpanKt.setupFingerViews. Each lookup fetches the root
 * view again instead of reusing the first result. Each found view is passed to
 * PointMode.createTranslationAppearAnimator before it is cast. The return value is always
 * accessperformTrampolineDispatch.drawImageRectHPBpro0.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.R;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

final class SetupFingerViewsAction extends setPopupContentSizefhxjrPA implements disposeRipple {
    private IndentationFixSpanKt owner;
    private BcmBranding branding;
    private getCoordinatesOfCorner<BcmFingerHand> fingerSource;
    private getCoordinatesOfCorner<BcmFingerHand> fingerSource2;

    @Override
    public final Object invoke(Object o1) {
        // The argument is cast to Hand unchecked, so any other type throws ClassCastException
        // here.
        Hand hand = (Hand) o1;
        PointMode.getCentere0LSkKk(hand, "");
        // The fields are copied to locals once. The later root lookups read this.owner directly,
        // which is the same reference because nothing in invoke reassigns it.
        IndentationFixSpanKt owner = this.owner;
        BcmBranding branding = this.branding;
        getCoordinatesOfCorner<BcmFingerHand> fingerSource = this.fingerSource;
        getCoordinatesOfCorner<BcmFingerHand> fingerSource2 = this.fingerSource2;
        View handRoot = IndentationFixSpanKt.getRootView(owner);
        // When the owner has no root view, PointMode.fastDistinctBy is called and the local stays
        // null. The same handling repeats for each of the six lookups.
        if (handRoot == null) {
            PointMode.fastDistinctBy("");
            handRoot = null;
        }
        View handView = handRoot.findViewById(R.id.ivHand);
        PointMode.createTranslationAppearAnimator(handView, "");
        // The cast assumes the layout's R.id.ivHand view is an ImageView; any other widget type
        // throws ClassCastException.
        ImageView handImage = (ImageView) handView;
        View thumbRoot = IndentationFixSpanKt.getRootView(this.owner);
        if (thumbRoot == null) {
            PointMode.fastDistinctBy("");
            thumbRoot = null;
        }
        View thumbView = thumbRoot.findViewById(R.id.ivThumb);
        PointMode.createTranslationAppearAnimator(thumbView, "");
        ImageView thumbImage = (ImageView) thumbView;
        View indexRoot = IndentationFixSpanKt.getRootView(this.owner);
        if (indexRoot == null) {
            PointMode.fastDistinctBy("");
            indexRoot = null;
        }
        View indexView = indexRoot.findViewById(R.id.ivIndex);
        PointMode.createTranslationAppearAnimator(indexView, "");
        ImageView indexImage = (ImageView) indexView;
        View middleRoot = IndentationFixSpanKt.getRootView(this.owner);
        if (middleRoot == null) {
            PointMode.fastDistinctBy("");
            middleRoot = null;
        }
        View middleView = middleRoot.findViewById(R.id.ivMiddle);
        PointMode.createTranslationAppearAnimator(middleView, "");
        ImageView middleImage = (ImageView) middleView;
        View ringRoot = IndentationFixSpanKt.getRootView(this.owner);
        if (ringRoot == null) {
            PointMode.fastDistinctBy("");
            ringRoot = null;
        }
        View ringView = ringRoot.findViewById(R.id.ivRing);
        PointMode.createTranslationAppearAnimator(ringView, "");
        ImageView ringImage = (ImageView) ringView;
        // The pinky lookup has the same null handling written as an if/else: pinkyRoot takes the
        // container only when it is non-null.
        View pinkyContainer = IndentationFixSpanKt.getRootView(this.owner);
        View pinkyRoot = null;
        if (pinkyContainer == null) {
            PointMode.fastDistinctBy("");
        } else {
            pinkyRoot = pinkyContainer;
        }
        View pinkyView = pinkyRoot.findViewById(R.id.ivPinky);
        PointMode.createTranslationAppearAnimator(pinkyView, "");
        // Argument order matters here: the hand DTO comes first, then the images in hand, thumb,
        // index, middle, ring and pinky order.
        IndentationFixSpanKt.setupFingerViews(owner, branding, fingerSource, fingerSource2, hand, handImage, thumbImage, indexImage, middleImage, ringImage, (ImageView) pinkyView);
        return accessperformTrampolineDispatch.drawImageRectHPBpro0;
    }

    SetupFingerViewsAction(IndentationFixSpanKt owner, BcmBranding branding, getCoordinatesOfCorner<BcmFingerHand> fingerSource, getCoordinatesOfCorner<BcmFingerHand> fingerSource2) {
        super(1);
        this.owner = owner;
        this.branding = branding;
        this.fingerSource = fingerSource;
        this.fingerSource2 = fingerSource2;
    }
}
