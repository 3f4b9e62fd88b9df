/*
 * Shows a faded, rotated hand or thumb template image inside a RelativeLayout, with an inflated
 * status panel pinned to its bottom. show adds the view and, when given a hand, calls
 * updateLayout. updateLayout sizes the view from the screen and orientation, picks the template,
 * rotation and mirroring for that hand, fills the panel, reports the hand and fades in. The fade
 * methods share animatorSet, so a new fade starts only when none is running. updateLayout writes
 * into getLayoutParams, so show must attach the view first.
 */
package internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.t3k.bcm.android.sdk.R;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;

public final class HandOverlayView extends BaseImageView {
    /**
     * When false, every updateLayout ends with the view invisible and both fade methods do
     * nothing. It is set once, in the constructor.
     */
    private final boolean visible;
    private final Callback<ScanHand, Unit> onHandChanged;
    private final Action<Unit> onDismiss;
    private final Context context;
    private final BcmBranding branding;
    private final boolean showButton;
    private final boolean showStatusText;
    /**
     * Inflated on the first bindStatusOverlay call and reused afterwards, so it is attached only
     * to the first layout passed in.
     */
    private View statusOverlay;
    /**
     * Rotation used whenever the device is in landscape. In portrait the code uses 90 degrees for
     * whole hands and 0 for thumbs.
     */
    private final float landscapeRotation;
    /**
     * Shared by every fade and replaced by a fresh set each time a new fade starts.
     */
    private AnimatorSet animatorSet;

    public HandOverlayView(
            Context context, BcmBranding branding, boolean showButton, boolean visible, boolean showStatusText, float landscapeRotation,  Callback<? super ScanHand, Unit> onHandChanged,  Action<Unit> onDismiss) {
        super(context);
        this.context = context;
        this.branding = branding;
        this.showButton = showButton;
        this.visible = visible;
        this.showStatusText = showStatusText;
        this.landscapeRotation = landscapeRotation;
        // The wildcard lets callers pass a callback that takes a supertype of ScanHand; after the
        // cast it is only ever invoked with a ScanHand.
        this.onHandChanged = (Callback<ScanHand, Unit>) onHandChanged;
        this.onDismiss = onDismiss;
        animatorSet = new AnimatorSet();
        // Starts in the whole-hand rotation; updateLayout sets the rotation again for each hand.
        final float rotation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeRotation
                : 90f;
        setRotation(rotation);
        // Starts at 0.40, which is also the value every fade-in ends on.
        setAlpha(0.4f);
        setAdjustViewBounds(true);
    }

    /**
     * Fills the status panel for one hand. The button gets a transparent fill, a 4 px white border
     * and the finalize listener. The icon gets a black fill with the same border. The icon and the
     * prompt text take the branding image and text for that hand.
     */
    private void bindStatusOverlay(final RelativeLayout relativeLayout, final ScanHand newHand, int fingerPrintSize){
        Button btnFinalize;
        ImageView ivStatus;
        TextView tvFingerToScan;
        // Inflated with no parent so that addView can attach it to the given layout. On later
        // calls this block is skipped, even when a different layout is passed.
        if (statusOverlay == null){
            statusOverlay = LayoutInflater
                    .from(context)
                    .inflate(R.layout.bcm_scan_status_overlay, null);
            relativeLayout.addView(statusOverlay);
            // addView has just given the view default params. Copying them into RelativeLayout
            // params lets rules be added, and the view is then stretched to full width along the
            // parent's bottom.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(statusOverlay != null ? statusOverlay.getLayoutParams() : null);
            layoutParams.addRule(RelativeLayout.ALIGN_BASELINE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (statusOverlay != null){
                statusOverlay.setLayoutParams(layoutParams);
            }
        }

        btnFinalize = statusOverlay != null ? statusOverlay.findViewById(R.id.btnFinalize) : null;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.TRANSPARENT);
        gradientDrawable.setStroke(4, Color.WHITE);
        if (btnFinalize != null){
            btnFinalize.setBackground(gradientDrawable);
        }
        if (btnFinalize != null){
            btnFinalize.setOnClickListener(new FinalizeClickListener(this));
        }
        // Views hidden here are never shown again by this method. Because showButton and
        // showStatusText are final, every call hides the same views.
        if (!showButton){
            if (btnFinalize != null){
                btnFinalize.setVisibility(View.GONE);
            }
        }

        ivStatus = statusOverlay != null ? statusOverlay.findViewById(R.id.ivStatus) : null;
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setColor(Color.BLACK);
        gradientDrawable1.setStroke(4, Color.WHITE);
        if (ivStatus != null){
            ivStatus.setBackground(gradientDrawable1);
        }
        tvFingerToScan = statusOverlay != null ? statusOverlay.findViewById(R.id.tvFingersToScan) : null;
        // A count above one shows the "next" text, and one, zero or a negative count shows the
        // "finish" text. For example, a fingerPrintSize of 2 gives next and 1 gives finish.
        if (fingerPrintSize> 1){
            if (btnFinalize != null){
                btnFinalize.setText(branding.txtScanFragmentBtnNext());
            }
        } else {
            if (btnFinalize != null){
                btnFinalize.setText(branding.txtScanFragmentBtnFinish());
            }
        }
        final Resources resources;
        // A null hand throws here, which is why show calls updateLayout only for a non-null hand.
        // Each of the five hands takes its own branding image and prompt text.
        switch (newHand){
            case THUMBS:
                if (ivStatus != null) {
                    resources = getResources();
                    ivStatus.setImageDrawable(resources.getDrawable(branding.imageScanFragmentStatusThumbs(context), null));
                }
                if (tvFingerToScan != null) {
                    tvFingerToScan.setText(branding.txtScanFragmentStatusThumbs());
                }
                break;
            case LEFT_THUMB:
                if (ivStatus != null) {
                    resources = getResources();
                    ivStatus.setImageDrawable(resources.getDrawable(branding.imageScanFragmentStatusLeftThumb(context), null));
                }
                if (tvFingerToScan != null) {
                    tvFingerToScan.setText(branding.txtScanFragmentStatusLeftThumb());
                }
                break;
            case RIGHT_THUMB:
                if (ivStatus != null) {
                    resources = getResources();
                    ivStatus.setImageDrawable(resources.getDrawable(branding.imageScanFragmentStatusRightThumb(context), null));
                }
                if (tvFingerToScan != null) {
                    tvFingerToScan.setText(branding.txtScanFragmentStatusRightThumb());
                }
                break;
            case LEFT:
                if (ivStatus != null) {
                    resources = getResources();
                    ivStatus.setImageDrawable(resources.getDrawable(branding.imageScanFragmentStatusLeftHand(context), null));
                }
                if (tvFingerToScan != null) {
                    tvFingerToScan.setText(branding.txtScanFragmentStatusLeftHand());
                }
                break;
            case RIGHT:
                if (ivStatus != null) {
                    resources = getResources();
                    ivStatus.setImageDrawable(resources.getDrawable(branding.imageScanFragmentStatusRightHand(context), null));
                }
                if (tvFingerToScan != null) {
                    tvFingerToScan.setText(branding.txtScanFragmentStatusRightHand());
                }
                break;
        }
        if (!showStatusText){
            if (ivStatus != null){
                ivStatus.setVisibility(View.GONE);
            }
            if (tvFingerToScan != null){
                tvFingerToScan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the view at index 0, so it draws beneath the layout's other children, including the
     * status panel added later, and centres it. With a null hand the view is only placed and stays
     * empty until updateLayout is called.
     */
    public final void show(final RelativeLayout layout, final ScanHand newHand,  int fingerPrintSize){
        layout.addView(this, 0);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The cast holds because RelativeLayout gives a view added through addView its own
        // LayoutParams type.
        final RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams1);
        requestLayout();
        if (newHand != null){
            this.updateLayout(layout, newHand,  fingerPrintSize);
        }
    }

    /**
     * Keeps the view invisible while it is resized and re-imaged; the visible flag decides at the
     * end whether it shows.
     */
    public final void updateLayout(final RelativeLayout relativeLayout, final ScanHand newHand,  int fingerPrintSize){
        setVisibility(ViewGroup.INVISIBLE);
        int width = 0;
        int size0 = 0;
        // Width and height swap with orientation because in portrait the template is turned 90
        // degrees. For a screen reported as 1080 by 2340 in portrait, the width is 2340 and the
        // height is (int)(1080 * 0.9) = 972. For 2340 by 1080 in landscape, the width is 2106 and
        // the height is 1080.
        switch (context.getResources().getConfiguration().orientation){
            case Configuration.ORIENTATION_LANDSCAPE:
                width = (int) ((ScreenUtils.getScreenWidth(context)) * 0.9);
                size0 = (int) (ScreenUtils.getScreenHeight(context));
                ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
                layoutParams2.width = width;
                layoutParams2.height = size0;
                setLayoutParams(layoutParams2);
                break;
            default:
                width = (int)(ScreenUtils.getScreenHeight(context));
                size0 = (int)((ScreenUtils.getScreenWidth(context)) * 0.9);
                ViewGroup.LayoutParams layoutParams4 = getLayoutParams();
                layoutParams4.width = width;
                layoutParams4.height = size0;
                setLayoutParams(layoutParams4);
        }

        final Resources resources;
        ObjectAnimator alphaValue;
        Drawable backgroundImage =null;
        float n;
        // Any hand other than these five throws UnsupportedHandException, after the size above has
        // already been applied.
        switch(newHand) {
            case LEFT:
                n = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? landscapeRotation
                        : 90f;
                setRotation(n);
                resources = getResources();
                backgroundImage = resources.getDrawable(branding.imageScanFragmentHandTemplate(context), null);
                break;
            case RIGHT:
                n = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? landscapeRotation
                        : 90f;
                setRotation(n);
                resources = getResources();
                backgroundImage = resources.getDrawable(branding.imageScanFragmentHandTemplate(context), null);
                break;
            case THUMBS:
                n = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? landscapeRotation
                        : 0f;
                setRotation(n);
                // Adds bottom alignment to params that already carry centre-in-parent from show.
                // No rule is removed here, so the bottom alignment also stays set for later hands.
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                final RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                setLayoutParams(layoutParams1);
                resources = getResources();
                backgroundImage = resources.getDrawable(branding.imageScanFragmentBothThumbsTemplate(context), null);
                break;
            case LEFT_THUMB:
                n = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? landscapeRotation
                        : 0f;
                setRotation(n);
                // Single thumbs replace the size above with a wider box whatever the orientation.
                // On a screen reported as 1080 by 2340, the width is (int)(2340 * 1.2) = 2808 and
                // the height is 972.
                final int width2 = (int)((ScreenUtils.getScreenHeight(context)) * 1.2);
                final int h = (int)((ScreenUtils.getScreenWidth(context)) * 0.9);
                final ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
                layoutParams2.width = width2;
                layoutParams2.height = h;
                setLayoutParams(layoutParams2);
                resources = getResources();
                backgroundImage = resources.getDrawable(branding.imageScanFragmentLeftThumbsTemplate(context), null);
                break;
            case RIGHT_THUMB:
                n = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? landscapeRotation
                        : 0f;
                setRotation(n);
                final int width3 = (int)((ScreenUtils.getScreenHeight(context)) * 1.2);
                final int h2 = (int)((ScreenUtils.getScreenWidth(context)) * 0.9);
                final ViewGroup.LayoutParams layoutParams3 = getLayoutParams();
                layoutParams3.width = width3;
                layoutParams3.height = h2;
                setLayoutParams(layoutParams3);
                resources = getResources();
                backgroundImage = resources.getDrawable(branding.imageScanFragmentLeftRightTemplate(context), null);
                break;
            default:
                throw new UnsupportedHandException();
        }
        // The status panel is filled before the image is set and before onHandChanged fires, so
        // the callback runs with the panel already updated.
        this.bindStatusOverlay(relativeLayout, newHand, fingerPrintSize);
        setImageDrawable(backgroundImage);
        requestLayout();
        onHandChanged.invoke(newHand);
        // The factors are 1 or -1, and a scale of -1 mirrors the template on that axis.
        final Pair<Integer, Integer> position = positionFor(newHand);
        setScaleX((int)position.first);
        setScaleY((int)position.second);
        // In landscape the image keeps its aspect ratio inside the box. In portrait it is
        // stretched to fill the computed width and height.
        setScaleType(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScaleType.FIT_CENTER
                : ScaleType.FIT_XY);
        // A fade-in starts only when the current set is not running; otherwise the running fade
        // continues and this call adds none. Alpha goes 0.05, 0.28, 0.40 over 500 ms.
        synchronized(animatorSet){
            if (!animatorSet.isRunning()) {
                animatorSet = new AnimatorSet();
                alphaValue = ObjectAnimator.ofFloat(HandOverlayView.this, "alpha", new float[] { 0.05f, 0.28f, 0.40f });
                animatorSet.playTogether(new Animator[] { alphaValue });
                animatorSet.setDuration(500L);
                animatorSet.start();
            }
        }
        if (!visible){
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the fade and makes the view visible at once, so the fade is seen from 0.05. It does
     * nothing if the view is already visible, the visible flag is false or a fade is running.
     */
    public final void showWithAnimation(){
        if (getVisibility() != View.VISIBLE && visible) {
            synchronized (animatorSet) {
                if (!animatorSet.isRunning()) {
                    animatorSet = new AnimatorSet();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.05f, 0.28f, 0.40f});
                    animatorSet.playTogether(new Animator[]{animator});
                    animatorSet.setDuration(500L);
                    animatorSet.start();
                    setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Horizontal and vertical mirror factors for the template image of the given hand.
    private Pair<Integer, Integer> positionFor(final ScanHand hand){
        int x = 1;
        int y = 1;
        // In portrait, LEFT gives (-1, 1), RIGHT gives (-1, -1), and THUMBS and the single thumbs
        // give (1, 1). In landscape, LEFT gives (-1, 1), RIGHT (1, 1), THUMBS (1, -1) and the
        // single thumbs (1, 1).
        switch (hand){
            case LEFT:
                x = -1;
                y = 1;
                break;
            case RIGHT:
                x = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? 1
                        : -1;
                y = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? 1
                        : -1;
                break;
            case THUMBS:
                x = 1;
                y = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? -1
                        : 1;
                break;
            default:
                x = 1;
                y = 1;
        }
        return new Pair<>(x, y);
    }

    /**
     * Fades from 0.40 down to 0.05 and sets the view invisible only in the end listener. It runs
     * only when the view is visible, the visible flag is set and no fade is running.
     */
    public final void hideWithAnimation(){
        if (getVisibility() == View.VISIBLE && visible) {
            synchronized (animatorSet) {
                if (!animatorSet.isRunning()) {
                    animatorSet = new AnimatorSet();
                    final ObjectAnimator alphaValue = ObjectAnimator.ofFloat(HandOverlayView.this, "alpha", new float[]{0.40f, 0.28f, 0.05f});
                    animatorSet.playTogether(new Animator[]{alphaValue});
                    animatorSet.setDuration(500L);
                    final HandOverlayView handOverlayView = this;
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            handOverlayView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    animatorSet.start();
                }
            }
        }
    }

    /**
     * Runs the dismiss action of the given view; the view must not be null.
     */
    public static void notifyHidden(HandOverlayView view) {
        view.onDismiss.invoke();
    }
}
