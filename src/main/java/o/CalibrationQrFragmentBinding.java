/*
 * Inflates the calibration QR screen's layout and keeps direct references to its button, switches,
 * seek bars, containers and text views, so callers can use them without searching the hierarchy
 * again. The constructor is private, so the static inflate method is the only way to get an
 * instance. inflate inflates the layout, looks up each child by id in a fixed order, checks each
 * result for null, and passes all of them to the constructor. If any lookup comes back null,
 * inflate throws a NullPointerException that names that id, so every field of a returned binding
 * is non-null. getRoot hands back the inflated root, which inflate leaves detached.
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

public final class CalibrationQrFragmentBinding {
    /**
     * The top element of the inflated layout. It is the same object that is stored in flRoot.
     */
    private final FrameLayout rootView;
    public final Button btnCalibrate;
    public final FrameLayout flCalibrationPreview;
    public final FrameLayout flCameraPreview;
    /**
     * inflate passes the inflated root here a second time, so this field and rootView always refer
     * to one FrameLayout.
     */
    private FrameLayout flRoot;
    /**
     * inflate casts the ivTopBarIcon lookup to this class, so if the layout declares a different
     * view class there, inflate fails with a ClassCastException instead of the missing-view
     * exception.
     */
    public final NavigationRailMenuView ivTopBarIcon;
    public final LinearLayout llAutoDpi;
    public final LinearLayout llAutoModeObjectSize;
    public final LinearLayout llAutoQRCodeWidth;
    public final LinearLayout llAutoStatus;
    public final LinearLayout llFocusPoint;
    public final LinearLayout llStatistics;
    public final RelativeLayout rlTopBar;
    public final SeekBar seekBarCameraFocusPoint;
    public final SeekBar seekBarObjectSize;
    public final Switch swAutoMode;
    public final Switch swFlash;
    /**
     * All nine text fields share the getChar type and are cast from their lookup results, so the
     * layout must declare each of them as that class.
     */
    public final getChar tvAutoDpi;
    public final getChar tvAutoHeader;
    public final getChar tvAutoQRCodeWidth;
    public final getChar tvAutoStatus;
    public final getChar tvCameraFocusPoint;
    private getChar tvCameraFocusPointText;
    public final getChar tvCurrentSharpness;
    public final getChar tvMaxSharpness;
    public final getChar tvMeasureObjectInfo;

    /**
     * The constructor stores the views exactly as given and checks nothing, because inflate has
     * already rejected nulls. inflate supplies the root twice, as frameLayout and as frameLayout4.
     * Many parameters share a type, so swapping two arguments would still compile but bind the
     * wrong view to a field.
     */
    private CalibrationQrFragmentBinding(FrameLayout frameLayout, Button button,
            FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
            NavigationRailMenuView navigationRailMenuView, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout,
            SeekBar seekBar, SeekBar seekBar2, Switch switchView, Switch switchView2,
            getChar tvCharVar, getChar tvCharVar2, getChar tvCharVar3, getChar tvCharVar4,
            getChar tvCharVar5, getChar tvCharVar6, getChar tvCharVar7,
            getChar tvCharVar8, getChar tvCharVar9) {
        this.rootView = frameLayout;
        this.btnCalibrate = button;
        this.flCalibrationPreview = frameLayout2;
        this.flCameraPreview = frameLayout3;
        this.flRoot = frameLayout4;
        this.ivTopBarIcon = navigationRailMenuView;
        this.llAutoDpi = linearLayout;
        this.llAutoModeObjectSize = linearLayout2;
        this.llAutoQRCodeWidth = linearLayout3;
        this.llAutoStatus = linearLayout4;
        this.llFocusPoint = linearLayout5;
        this.llStatistics = linearLayout6;
        this.rlTopBar = relativeLayout;
        this.seekBarCameraFocusPoint = seekBar;
        this.seekBarObjectSize = seekBar2;
        this.swAutoMode = switchView;
        this.swFlash = switchView2;
        this.tvAutoDpi = tvCharVar;
        this.tvAutoHeader = tvCharVar2;
        this.tvAutoQRCodeWidth = tvCharVar3;
        this.tvAutoStatus = tvCharVar4;
        this.tvCameraFocusPoint = tvCharVar5;
        this.tvCameraFocusPointText = tvCharVar6;
        this.tvCurrentSharpness = tvCharVar7;
        this.tvMaxSharpness = tvCharVar8;
        this.tvMeasureObjectInfo = tvCharVar9;
    }

    /**
     * Returns the root held since construction. inflate never adds it to a parent, so the caller
     * must attach it.
     */
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup reaches LayoutInflater only with attachToRoot set to false, so it can supply
     * layout parameters for the root while the root stays out of the parent. The call always
     * passes false, whatever attachToParent is.
     */
    public static CalibrationQrFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bcm_fragment_calibration_qr, viewGroup, false);
        // i always holds the id of the lookup in progress. When a null check fails, control falls
        // straight to the throw with i still naming the view that was missing.
        int i = R.id.btnCalibrate;
        // Each lookup is followed at once by its null check. When several views are absent, only
        // the first one in this sequence is reported.
        Button button = (Button) ViewFinder.findChildView(inflate, i);
        if (button != null) {
            i = R.id.flCalibrationPreview;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflate, i);
            if (frameLayout != null) {
                i = R.id.flCameraPreview;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildView(inflate, i);
                if (frameLayout2 != null) {
                    // The root itself is used as the flRoot view instead of being searched for.
                    // The cast assumes the layout's top element is a FrameLayout.
                    FrameLayout frameLayout3 = (FrameLayout) inflate;
                    i = R.id.ivTopBarIcon;
                    NavigationRailMenuView navigationRailMenuView = (NavigationRailMenuView) ViewFinder.findChildView(inflate, i);
                    if (navigationRailMenuView != null) {
                        i = R.id.llAutoDpi;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.llAutoModeObjectSize;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(inflate, i);
                            if (linearLayout2 != null) {
                                i = R.id.llAutoQRCodeWidth;
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                if (linearLayout3 != null) {
                                    i = R.id.llAutoStatus;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                    if (linearLayout4 != null) {
                                        i = R.id.llFocusPoint;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                        if (linearLayout5 != null) {
                                            i = R.id.llStatistics;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                            if (linearLayout6 != null) {
                                                i = R.id.rlTopBar;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(inflate, i);
                                                if (relativeLayout != null) {
                                                    i = R.id.seekBarCameraFocusPoint;
                                                    SeekBar seekBar = (SeekBar) ViewFinder.findChildView(inflate, i);
                                                    if (seekBar != null) {
                                                        i = R.id.seekBarObjectSize;
                                                        SeekBar seekBar2 = (SeekBar) ViewFinder.findChildView(inflate, i);
                                                        if (seekBar2 != null) {
                                                            i = R.id.swAutoMode;
                                                            Switch switchView = (Switch) ViewFinder.findChildView(inflate, i);
                                                            if (switchView != null) {
                                                                i = R.id.swFlash;
                                                                Switch switchView2 = (Switch) ViewFinder.findChildView(inflate, i);
                                                                if (switchView2 != null) {
                                                                    i = R.id.tvAutoDpi;
                                                                    getChar tvCharVar = (getChar) ViewFinder.findChildView(inflate, i);
                                                                    if (tvCharVar != null) {
                                                                        i = R.id.tvAutoHeader;
                                                                        getChar tvCharVar2 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                        if (tvCharVar2 != null) {
                                                                            i = R.id.tvAutoQRCodeWidth;
                                                                            getChar tvCharVar3 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                            if (tvCharVar3 != null) {
                                                                                i = R.id.tvAutoStatus;
                                                                                getChar tvCharVar4 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                if (tvCharVar4 != null) {
                                                                                    i = R.id.tvCameraFocusPoint;
                                                                                    getChar tvCharVar5 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                    if (tvCharVar5 != null) {
                                                                                        i = R.id.tvCameraFocusPointText;
                                                                                        getChar tvCharVar6 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                        if (tvCharVar6 != null) {
                                                                                            i = R.id.tvCurrentSharpness;
                                                                                            getChar tvCharVar7 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                            if (tvCharVar7 != null) {
                                                                                                i = R.id.tvMaxSharpness;
                                                                                                getChar tvCharVar8 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                                if (tvCharVar8 != null) {
                                                                                                    i = R.id.tvMeasureObjectInfo;
                                                                                                    getChar tvCharVar9 = (getChar) ViewFinder.findChildView(inflate, i);
                                                                                                    if (tvCharVar9 != null) {
                                                                                                        // This line is reached only when all twenty-four
                                                                                                        // lookups have returned non-null. frameLayout3 is
                                                                                                        // passed twice, first as the root and again as
                                                                                                        // flRoot, which makes twenty-six arguments.
                                                                                                        return new CalibrationQrFragmentBinding(frameLayout3, button, frameLayout, frameLayout2, frameLayout3, navigationRailMenuView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, relativeLayout, seekBar, seekBar2, switchView, switchView2, tvCharVar, tvCharVar2, tvCharVar3, tvCharVar4, tvCharVar5, tvCharVar6, tvCharVar7, tvCharVar8, tvCharVar9);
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
                        }
                    }
                }
            }
        }
        // Every failed null check ends up here. For example, if the layout lacks swFlash, the
        // chain stops right after swAutoMode succeeds, i still holds R.id.swFlash, and
        // getResourceName turns that id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
