/*
 * Inflates the ID-card calibration screen and gathers its child views into one holder, so callers
 * reach the calibrate button, the preview frames, the focus seek bar, the flash switch and the
 * status labels through fields instead of repeated lookups. inflate is the only way to obtain an
 * instance. It inflates the layout, attaches it if asked, then looks up each required child in a
 * fixed order. It either returns a fully populated binding or throws an exception naming the first
 * id it could not find. getRoot hands back the inflated top-level frame.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.t3k.bcm.android.sdk.R;

public final class CalibrationIdCardBinding {
    /**
     * Public fields are final and set once; none can be null, because inflate throws before
     * constructing if any lookup returns null.
     */
    public final Button calibrateButton;

    public final FrameLayout calibrationPreview;

    public final FrameLayout cameraPreview;

    public final IconImageView topBarIcon;

    public final LinearLayout autoDpiLayout;

    public final LinearLayout autoStatusLayout;

    public final RelativeLayout topBar;

    public final SeekBar focusPointSeekBar;

    public final Switch flashSwitch;

    public final LabelTextView tvAutoDpi;

    public final LabelTextView tvAutoHeader;

    public final LabelTextView tvAutoStatus;

    public final LabelTextView tvCameraFocusPoint;

    public final LabelTextView tvCurrentSharpness;

    public final LabelTextView tvMaxSharpness;

    public final LinearLayout statisticsLayout;
    public final RelativeLayout scanOverlay;
    /**
     * The inflated top-level view, exposed only through getRoot.
     */
    private final FrameLayout root;
    /**
     * Holds the same object as root, since inflate passes the cast root view for both constructor
     * arguments.
     */
    private FrameLayout rootLayout;
    /**
     * Private like rootLayout and tvCameraFocusPointText, yet inflate still requires these views
     * to exist, so a layout without them fails to inflate.
     */
    private LinearLayout focusPointLayout;
    private LabelTextView tvCameraFocusPointText;

    /**
     * Private so that inflate, which verifies every view first, is the only caller; each argument
     * is stored in the field of the same name.
     */
    private CalibrationIdCardBinding(FrameLayout rootView, Button calibrateButton, FrameLayout calibrationPreview, FrameLayout cameraPreview, FrameLayout rootLayout, IconImageView topBarIcon, LinearLayout autoDpiLayout, LinearLayout autoStatusLayout, LinearLayout focusPointLayout, LinearLayout statisticsLayout, RelativeLayout scanOverlay, RelativeLayout topBar, SeekBar focusPointSeekBar, Switch flashSwitch, LabelTextView tvAutoDpi, LabelTextView tvAutoHeader, LabelTextView tvAutoStatus, LabelTextView tvCameraFocusPoint, LabelTextView tvCameraFocusPointText, LabelTextView tvCurrentSharpness, LabelTextView tvMaxSharpness) {
        this.root = rootView;
        this.calibrateButton = calibrateButton;
        this.calibrationPreview = calibrationPreview;
        this.cameraPreview = cameraPreview;
        this.rootLayout = rootLayout;
        this.topBarIcon = topBarIcon;
        this.autoDpiLayout = autoDpiLayout;
        this.autoStatusLayout = autoStatusLayout;
        this.focusPointLayout = focusPointLayout;
        this.statisticsLayout = statisticsLayout;
        this.scanOverlay = scanOverlay;
        this.topBar = topBar;
        this.focusPointSeekBar = focusPointSeekBar;
        this.flashSwitch = flashSwitch;
        this.tvAutoDpi = tvAutoDpi;
        this.tvAutoHeader = tvAutoHeader;
        this.tvAutoStatus = tvAutoStatus;
        this.tvCameraFocusPoint = tvCameraFocusPoint;
        this.tvCameraFocusPointText = tvCameraFocusPointText;
        this.tvCurrentSharpness = tvCurrentSharpness;
        this.tvMaxSharpness = tvMaxSharpness;
    }

    /**
     * Returns the object the constructor received as rootView, which is the cast root of the
     * inflated layout.
     */
    public final FrameLayout getRoot() {
        return this.root;
    }

    public static CalibrationIdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters; the inflated view is attached only when requested.
        View rootView = inflater.inflate(R.layout.bcm_fragment_calibration_id_card, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException; with false, a null parent is passed to inflate and the view is
        // left detached.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.btnCalibrate;
        // A null result from ViewFinder.findChildView skips every nested block and falls through
        // to the throw, with id still naming this view.
        Button calibrateButton = (Button) ViewFinder.findChildView(rootView, id);
        // Each nested check proceeds only when the previous view was found, so lookups stop at the
        // first missing id; id is reassigned just before each lookup so the error message stays
        // accurate.
        if (calibrateButton != null) {
            id = R.id.flCalibrationPreview;
            // If a view with this id exists but has a different class, the cast throws
            // ClassCastException rather than the missing-view exception.
            FrameLayout calibrationPreview = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (calibrationPreview != null) {
                id = R.id.flCameraPreview;
                FrameLayout cameraPreview = (FrameLayout) ViewFinder.findChildView(rootView, id);
                if (cameraPreview != null) {
                    // The root itself is not looked up; the cast assumes the layout's top element
                    // is a FrameLayout and throws ClassCastException otherwise.
                    FrameLayout rootLayout = (FrameLayout) rootView;
                    id = R.id.ivTopBarIcon;
                    IconImageView topBarIcon = (IconImageView) ViewFinder.findChildView(rootView, id);
                    if (topBarIcon != null) {
                        id = R.id.llAutoDpi;
                        LinearLayout autoDpiLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
                        if (autoDpiLayout != null) {
                            id = R.id.llAutoStatus;
                            LinearLayout autoStatusLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
                            if (autoStatusLayout != null) {
                                // Example: if llFocusPoint is absent, id was set to
                                // R.id.llFocusPoint just above, this check fails, every later
                                // lookup is skipped, and the exception names that resource.
                                id = R.id.llFocusPoint;
                                LinearLayout focusPointLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                if (focusPointLayout != null) {
                                    id = R.id.llStatistics;
                                    LinearLayout statisticsLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                    if (statisticsLayout != null) {
                                        id = R.id.rlScanOverlay;
                                        RelativeLayout scanOverlay = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                                        if (scanOverlay != null) {
                                            id = R.id.rlTopBar;
                                            RelativeLayout topBar = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                                            if (topBar != null) {
                                                // The order of these lookups decides which id is
                                                // reported when several views are missing: only the
                                                // earliest in the sequence is named.
                                                id = R.id.seekBarCameraFocusPoint;
                                                SeekBar focusPointSeekBar = (SeekBar) ViewFinder.findChildView(rootView, id);
                                                if (focusPointSeekBar != null) {
                                                    id = R.id.swFlash;
                                                    Switch flashSwitch = (Switch) ViewFinder.findChildView(rootView, id);
                                                    if (flashSwitch != null) {
                                                        id = R.id.tvAutoDpi;
                                                        LabelTextView tvAutoDpi = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                        if (tvAutoDpi != null) {
                                                            id = R.id.tvAutoHeader;
                                                            LabelTextView tvAutoHeader = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                            if (tvAutoHeader != null) {
                                                                id = R.id.tvAutoStatus;
                                                                LabelTextView tvAutoStatus = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                                if (tvAutoStatus != null) {
                                                                    id = R.id.tvCameraFocusPoint;
                                                                    LabelTextView tvCameraFocusPoint = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                                    if (tvCameraFocusPoint != null) {
                                                                        id = R.id.tvCameraFocusPointText;
                                                                        LabelTextView tvCameraFocusPointText = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                                        if (tvCameraFocusPointText != null) {
                                                                            id = R.id.tvCurrentSharpness;
                                                                            LabelTextView tvCurrentSharpness = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                                            if (tvCurrentSharpness != null) {
                                                                                id = R.id.tvMaxSharpness;
                                                                                LabelTextView tvMaxSharpness = (LabelTextView) ViewFinder.findChildView(rootView, id);
                                                                                if (tvMaxSharpness != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // rootLayout fills both the rootView and rootLayout
                                                                                    // parameters.
                                                                                    return new CalibrationIdCardBinding(rootLayout, calibrateButton, calibrationPreview, cameraPreview, rootLayout, topBarIcon, autoDpiLayout, autoStatusLayout, focusPointLayout, statisticsLayout, scanOverlay, topBar, focusPointSeekBar, flashSwitch, tvAutoDpi, tvAutoHeader, tvAutoStatus, tvCameraFocusPoint, tvCameraFocusPointText, tvCurrentSharpness, tvMaxSharpness);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message; when
        // attachToParent was true, the view is already in parent by the time this throws.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
