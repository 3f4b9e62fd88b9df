/*
 * Supplies the fixed look and wording of the SDK's calibration, finger-selection and scan screens:
 * ARGB color ints, drawable resource ids from the SDK's R class, and English UI strings. Every
 * method that takes a Context only rejects a null one through ParameterChecks and otherwise
 * ignores it, so no result depends on the device or its resources. The darker primary colors and
 * the dimmed unselected finger color are derived from base colors through the static Companion
 * helpers, while all other values are literals.
 */
package com.t3k.bcm.android.sdk.integration.configs;

import android.content.Context;
import android.graphics.Color;

import com.t3k.bcm.android.sdk.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import o.ParameterChecks;

/**
 * None of the methods are final, so a subclass can override any single color, drawable or text and
 * inherit the rest unchanged.
 */
public class BcmBranding implements Serializable {

    /**
     * Single shared helper instance built through the marker constructor with a null marker; the
     * helpers keep no state, so sharing it is harmless.
     */
    public static final Companion Companion = new Companion(null);



    public int fingerSelectedStartButton(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // The six-digit form gives an opaque color (alpha 0xff); the string is parsed again on
        // every call.
        return Color.parseColor("#00a8d0");

    }

    public int universalPrimary(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // adjustBrightness keeps hue and saturation but sets the HSV value to 0.32; for #00a8d0 (V
        // about 0.82, hue about 191, saturation 1) this gives roughly #004252, a darker version of
        // the same blue.
        return Companion.adjustBrightness(Color.parseColor("#00a8d0"), 0.32F);

    }

    public int universalPrimaryDark(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Uses the same base color and factor as universalPrimary, so both methods return the
        // identical color.
        return Companion.adjustBrightness(Color.parseColor("#00a8d0"), 0.32F);
    }

    public Integer scanLogo(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // The resource id is boxed into an Integer, so the result is non-null here, unlike the
        // intro animation methods.
        return R.drawable.bcm_scan_logo;
    }


    // CALIBRATION
    public Integer calibrationIntroGif(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // A null result means no animation is supplied; the Integer return type is what allows
        // this.
        return null;
    }


    public String txtCalibrationIntroTitle() {
        return "ID calibration introduction";
    }

    public String txtCalibrationIntroText() {
        // Steps are separated by " \n ", so each numbered step starts on a new line with one
        // leading space.
        return "1. Hold the card in your hand under the phone \n 2. Make sure that the card fits into the template and is parallel to the phone \n 3. Press start \n 4. Keep the card still please do not move the phone or the card \n 5. Wait for a few seconds till the phone is calibrated";
    }

    // SCAN INTRODUCTION

    /**
     * Animated icon or other vector on the introduction scan view (this view is visible before aligning the fingers)
     * this should be maximal two fingers
     */
    public Integer scanIntroGif(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return null;
    }

    public String txtScanIntroTitle() {
        return "Hand scanning introduction";
    }

    public String txtScanIntroText() {
        // The whole text also begins with a space, so the first line is indented like the
        // following ones.
        return " 1. Hold your fingers under the phone \n 2. Make sure that your fingers fits into the screen \n 3. Move your fingers slowly to get green boxes \n 4. Continue with next fingers";
    }

    // FINGER SELECTION

    /**
     * Color of the selected fingers
     */
    public int fingerSelected(Context context) {
        ParameterChecks.checkNotNull(context, "context");

        return Color.parseColor("#00a8d0");
    }

    public int fingerExcluded(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Hex ARGB literal for opaque red; as a hex int literal it is accepted even though its
        // value is negative.
        return 0xffff0000;
    }

    /**
     * Color of the finger bounding boxes while searching fingers
     */
    public int fingerLiveBoundingBoxInitial(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return 0xffffffff;
    }

    /**
     * fingerLiveBoundingBoxScoreReached is use for rectangle green color around fingerprint
     * and when score reached fully, these rectangles turned into full green color
     * */
    public int fingerLiveBoundingBoxScoreReached(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Opaque green in ARGB, the color the boxes take once the score is reached.
        return 0xff00ff00;
    }

    public int fingerLiveUnselected(Context context) {
        ParameterChecks.checkNotNull(context, "context");

        // adjustAlpha multiplies only the alpha channel: 255 * 0.32 = 81.6, rounded to 82 (0x52),
        // giving 0x52888888, the same grey as fingerUnselected but mostly transparent.
        return Companion.adjustAlpha(0xff888888, 0.32F);
    }

    public int fingerUnselected(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // The same grey as fingerLiveUnselected at full opacity.
        return 0xff888888;
    }

    public String txtFingerSelectionTitle() {
        return "Tap on fingertip to select";
    }

    public String txtFingerSelectionStart() {
        return "start";
    }

    /**
     * Text on the select all button of the portrait mode (for right hand)
     */
    public String txtFingerSelectionPortraitRBtnRight() {
        return "right";
    }

    public String txtFingerSelectionPortraitRBtnLeft() {
        return "left";
    }

    /**
     * Text on the select all button of the portrait mode
     */
    public String txtFingerSelectionPortraitBtnAll() {
        return "all";
    }

    /**
     * Text on the select left button of the landscape mode
     */
    public String txtFingerSelectionLandscapeBtnLeftAll() {
        return "left all";
    }

    /**
     * Text on the select right button of the landscape mode
     */
    public String txtFingerSelectionLandscapeBtnRightAll() {
        return "right all";
    }


    // SWITCH FINGERS
    public String txtSwitchFingersTitle() {
        return "Switch to next Fingers";
    }

    public String txtSwitchFingersBtnOk() {
        return "OK";
    }


    // SCAN
    public int imageScanFragmentStatusLeftHand(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_left_hand;
    }

    public int imageScanFragmentStatusRightHand(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_right_hand;
    }

    public int imageScanFragmentStatusLeftThumb(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_left_thumb_status;
    }

    public int imageScanFragmentStatusRightThumb(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_right_thumb_status;
    }

    public int imageScanFragmentStatusThumbs(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // The same drawable that imageScanFragmentBothThumbsTemplate returns, so the thumbs status
        // image and the thumbs template match.
        return R.drawable.bcm_both_thumbs_template;
    }

    public String txtScanFragmentStatusLeftHand() {
        return "Now please put your LEFT HAND in front of the camera.\nYou can move your fingers in order to get the green boxes.";
    }

    public String txtScanFragmentStatusRightHand() {
        return "Now please put your RIGHT HAND in front of the camera.\nYou can move your fingers in order to get the green boxes.";
    }

    public String txtScanFragmentStatusLeftThumb() {
        return "Now please put your LEFT THUMB in front of the camera.\nYou can move your fingers in order to get the green boxes.";
    }

    public String txtScanFragmentStatusRightThumb() {
        return "Now please put your RIGHT THUMB in front of the camera.\nYou can move your fingers in order to get the green boxes.";
    }

    public String txtScanFragmentStatusThumbs() {
        return "Now please put your BOTH THUMBS in front of the camera.\nYou can move your fingers in order to get the green boxes.";
    }

    public String txtScanFragmentBtnNext() {
        return "next";
    }

    public String txtScanFragmentBtnFinish() {
        return "finish";
    }

    /**
     * TEMPLATES DRAWABLES
     */
    public int imageScanFragmentHandTemplate(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // There is one hand template method, and it returns the right-hand drawable.
        return R.drawable.bcm_right_hand_template;
    }

    public int imageScanFragmentLeftThumbsTemplate(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_left_thumb_template;
    }

    public int imageScanFragmentLeftRightTemplate(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_right_thumb_template;
    }

    public int imageScanFragmentBothThumbsTemplate(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return R.drawable.bcm_both_thumbs_template;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry used only to build the static Companion field; the marker argument is
         * ignored and construction is forwarded to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public int adjustAlpha(int color, float value) {
            // Alpha is scaled and rounded to the nearest int while red, green and blue are copied
            // unchanged; a factor above 1 could push alpha past 255.
            return Color.argb(MathKt.roundToInt(Color.alpha(color) * value),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
        }

        public int adjustBrightness(int color, float value) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // The value channel is replaced, not multiplied, so the result has the same brightness
            // whatever the input color's brightness was.
            hsv[2] = value;

            return Color.HSVToColor(hsv);
        }

    }
}
