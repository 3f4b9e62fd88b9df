/*
 * Inflates the scan layout and binds its views: a root FrameLayout, camera and finger preview
 * frames, flash and top-bar icons, the scan overlay, the top bar and an exposure SeekBar. inflate
 * looks up each required child in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the resource of the first missing ID. getRoot returns the
 * inflated root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.t3k.bcm.android.sdk.R;

public final class ScanBinding {
    private final FrameLayout rootView;

    public final FrameLayout flCameraPreview;

    public final FrameLayout flFingerPreview;

    private FrameLayout rootLayout;

    public final IconImageView ivFlashIcon;

    public final IconImageView ivTopBarIcon;

    public final RelativeLayout rlScanOverlay;

    public final RelativeLayout rlTopBar;

    public final SeekBar sbExposure;

    /**
     * This constructor is private, so instances come only from inflate, which passes the inflated
     * root as both rootView and rootLayout.
     */
    private ScanBinding(FrameLayout rootView,
                        FrameLayout flCameraPreview,
                        FrameLayout flFingerPreview,
                        FrameLayout rootLayout,
                        IconImageView ivFlashIcon,
                        IconImageView ivTopBarIcon,
                        RelativeLayout rlScanOverlay,
                        RelativeLayout rlTopBar,
                        SeekBar sbExposure) {
        this.rootView = rootView;
        this.flCameraPreview = flCameraPreview;
        this.flFingerPreview = flFingerPreview;
        this.rootLayout = rootLayout;
        this.ivFlashIcon = ivFlashIcon;
        this.ivTopBarIcon = ivTopBarIcon;
        this.rlScanOverlay = rlScanOverlay;
        this.rlTopBar = rlTopBar;
        this.sbExposure = sbExposure;
    }

    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, and
        // the FrameLayout cast below relies on that.
        View root = inflater.inflate(R.layout.bcm_fragment_scan, parent, false);
        // i always holds the ID currently being checked, so after a failed lookup it identifies
        // the missing view for the error message.
        int i = R.id.flCameraPreview;
        FrameLayout flCameraPreview = (FrameLayout) ViewFinder.findChildView(root, i);
        if (flCameraPreview != null) {
            i = R.id.flFingerPreview;
            FrameLayout flFingerPreview = (FrameLayout) ViewFinder.findChildView(root, i);
            if (flFingerPreview != null) {
                i = R.id.ivFlashIcon;
                // The layout's root must itself be a FrameLayout. Any other root type throws
                // ClassCastException.
                FrameLayout frameLayout = (FrameLayout) root;
                IconImageView ivFlashIcon = (IconImageView) ViewFinder.findChildView(root, i);
                if (ivFlashIcon != null) {
                    i = R.id.ivTopBarIcon;
                    IconImageView ivTopBarIcon = (IconImageView) ViewFinder.findChildView(root, i);
                    if (ivTopBarIcon != null) {
                        i = R.id.rlScanOverlay;
                        RelativeLayout rlScanOverlay = (RelativeLayout) ViewFinder.findChildView(root, i);
                        if (rlScanOverlay != null) {
                            i = R.id.rlTopBar;
                            RelativeLayout rlTopBar = (RelativeLayout) ViewFinder.findChildView(root, i);
                            if (rlTopBar != null) {
                                i = R.id.sbExposure;
                                SeekBar sbExposure = (SeekBar) ViewFinder.findChildView(root, i);
                                if (sbExposure != null) {
                                    return new ScanBinding(frameLayout, flCameraPreview, flFingerPreview, frameLayout, ivFlashIcon, ivTopBarIcon, rlScanOverlay, rlTopBar, sbExposure);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returns null. For example, if sbExposure is
        // absent, i is R.id.sbExposure and the message ends with that ID's name in
        // package:type/entry form.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
