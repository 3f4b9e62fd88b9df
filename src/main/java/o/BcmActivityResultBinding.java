/*
 * Inflates the result screen layout and keeps typed references to its views: a continue button, an
 * input-control container, two hand radio buttons in a radio group, and five finger image and
 * container pairs from an included layout. inflate finds each child by resource ID in nesting
 * order and stops at the first missing one, throwing a NullPointerException that names that ID's
 * resource. The finger views are bundled into a FingerViews built from the included layout's root,
 * and the constructor is reached only after every lookup has succeeded.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.t3k.bcm.android.sdk.R;

public final class BcmActivityResultBinding {
    public final Button btnContinue;

    /**
     * Root of the inflated layout; inflate casts the inflated view to RelativeLayout, so the
     * layout file's root must be one or a ClassCastException follows.
     */
    private final RelativeLayout rootLayout;

    public final RadioButton rbLeft;

    public final RadioButton rbRight;

    private LinearLayout llInputControl;
    public final RadioGroup rgHand;

    /**
     * Views of the included finger layout, bundled together by inflate.
     */
    public final FingerViews fingers;


    public final RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static BcmActivityResultBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is not attached
        // anywhere and the caller must add it, for instance through setContentView.
        View view = layoutInflater.inflate(R.layout.bcm_activity_result, null, false);
        // id always holds the ID of the lookup in progress, so the final throw can name whichever
        // one failed; e.g. if rbLeft is absent, id equals R.id.rbLeft when control reaches that
        // throw.
        int id = R.id.btnContinue;
        Button btnContinue = (Button) ViewFinder.findChildView(view, id);
        if (btnContinue != null) {
            id = R.id.llInputControl;
            LinearLayout llInputControl = (LinearLayout) ViewFinder.findChildView(view, id);
            if (llInputControl != null) {
                id = R.id.rbLeft;
                RadioButton rbLeft = (RadioButton) ViewFinder.findChildView(view, id);
                if (rbLeft != null) {
                    id = R.id.rbRight;
                    RadioButton rbRight = (RadioButton) ViewFinder.findChildView(view, id);
                    if (rbRight != null) {
                        id = R.id.rgHand;
                        RadioGroup rgHand = (RadioGroup) ViewFinder.findChildView(view, id);
                        if (rgHand != null) {
                            // The include is found by its own ID, and the finger views are then
                            // searched beneath it rather than from the layout root.
                            id = R.id.viewFingersInclude;
                            View viewFingersInclude = ViewFinder.findChildView(view, id);
                            if (viewFingersInclude != null) {
                                // The included finger layout is bound in place
                                int fingerId = R.id.ivFinger0;
                                // fingerId plays the role of id for the lookups inside the
                                // included layout.
                                ImageView ivFinger0 = (ImageView) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                if (ivFinger0 != null) {
                                    fingerId = R.id.ivFinger1;
                                    ImageView ivFinger1 = (ImageView) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                    if (ivFinger1 != null) {
                                        fingerId = R.id.ivFinger2;
                                        ImageView ivFinger2 = (ImageView) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                        if (ivFinger2 != null) {
                                            fingerId = R.id.ivFinger3;
                                            ImageView ivFinger3 = (ImageView) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                            if (ivFinger3 != null) {
                                                fingerId = R.id.ivFinger4;
                                                ImageView ivFinger4 = (ImageView) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                if (ivFinger4 != null) {
                                                    // The included layout's root is cast to
                                                    // LinearLayout, so it must be one.
                                                    LinearLayout fingersRoot = (LinearLayout) viewFingersInclude;
                                                    fingerId = R.id.rlFinger0;
                                                    RelativeLayout rlFinger0 = (RelativeLayout) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                    if (rlFinger0 != null) {
                                                        fingerId = R.id.rlFinger1;
                                                        RelativeLayout rlFinger1 = (RelativeLayout) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                        if (rlFinger1 != null) {
                                                            fingerId = R.id.rlFinger2;
                                                            RelativeLayout rlFinger2 = (RelativeLayout) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                            if (rlFinger2 != null) {
                                                                fingerId = R.id.rlFinger3;
                                                                RelativeLayout rlFinger3 = (RelativeLayout) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                                if (rlFinger3 != null) {
                                                                    fingerId = R.id.rlFinger4;
                                                                    RelativeLayout rlFinger4 = (RelativeLayout) ViewFinder.findChildView(viewFingersInclude, fingerId);
                                                                    if (rlFinger4 != null) {
                                                                        // The included LinearLayout fills both the first and
                                                                        // the seventh argument of FingerViews.
                                                                        FingerViews binding = new FingerViews(fingersRoot, ivFinger0, ivFinger1, ivFinger2, ivFinger3, ivFinger4, fingersRoot, rlFinger0, rlFinger1, rlFinger2, rlFinger3, rlFinger4);
                                                                        // Arguments follow the private constructor's order:
                                                                        // root, button, container, left, right, group,
                                                                        // fingers.
                                                                        return new BcmActivityResultBinding((RelativeLayout) view, btnContinue,llInputControl, rbLeft, rbRight,  rgHand, binding);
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
                                // Reached only when a finger view is missing; fingerId then names
                                // it, resolved through the included view's resources, so a missing
                                // rlFinger3 gives a message ending in id/rlFinger3.
                                throw new NullPointerException("Missing required view with ID: ".concat(viewFingersInclude.getResources().getResourceName(fingerId)));
                            }

                        }
                    }
                }
            }
        }

        // Reached when one of the outer lookups fails, the include itself among them; a missing
        // finger view never gets here, as the throw inside the include branch comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances come only from inflate, which has already checked that every view is
     * non-null.
     */
    private BcmActivityResultBinding(RelativeLayout rootLayout, Button btnContinue, LinearLayout llInputControl, RadioButton rbLeft, RadioButton rbRight, RadioGroup radioGroup, FingerViews fingerViews) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.llInputControl = llInputControl;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rgHand = radioGroup;
        this.fingers = fingerViews;
    }

}
