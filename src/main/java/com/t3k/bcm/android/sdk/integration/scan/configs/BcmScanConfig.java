/*
 * Supplies default scan settings through overridable methods, each returning a fixed value, so a
 * caller can subclass BcmScanConfig and override only what it needs; the class holds no state of
 * its own. The defaults exclude no fingers, select four left-hand fingers with finger selection
 * turned on, and end the scan MANUAL.
 */
package com.t3k.bcm.android.sdk.integration.scan.configs;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import o.ThumbPart;

/**
 * Used to setup scan configuration of the scan.
 */
public class BcmScanConfig implements Serializable {

    public Set<BcmFingerHand> excludedFingers() {
        return SetsKt.emptySet();
    }

    /**
     * Filters Finger.values() into a list, then maps each kept finger to a BcmFingerHand on
     * Hand.LEFT, so the result has one entry per non-thumb Finger constant.
     */
    public Set<BcmFingerHand> selectedFingers() {
        // All fingers except the thumb, on the left hand
        List<Finger> fingers = new ArrayList<>();
        for (Finger finger : Finger.values()) {
            if (finger != Finger.THUMB) {
                fingers.add(finger);
            }
        }
        // collectionSizeOrDefault returns the list's own size here because the list is a
        // Collection, so the 10 fallback is not used and the capacity matches the finger count.
        Collection<BcmFingerHand> fingerHands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fingers, 10));
        for (Finger finger : fingers) {
            fingerHands.add(new BcmFingerHand(Hand.LEFT, finger));
        }
        return CollectionsKt.toSet(fingerHands);
    }

    public boolean scanViewDebugModeIsOn() {
        return false;
    }

    public boolean isFingerSelectionOn() {
        return true;
    }

    public boolean isIntroScreenOn() {
        return false;
    }

    public boolean isHapticFeedbackEnabled() {
        return true;
    }

    public boolean isScanTemplateViewOn() {
        return true;
    }

    public boolean isScanStatusViewOn() {
        return true;
    }

    public boolean isFinalizeBtnOn() { return true; }

    public boolean isSingleThumbScanEnabled() { return false; }

    public ScanTerminationOptions scanTerminationOption() {
        return ScanTerminationOptions.MANUAL;
    }

    public Float autoScanTerminationThreshold() {
        return null;
    }

    public int autoScanTerminationTimeout() {
        return 1;
    }

    public boolean ignoreAutoScanTerminationFingerWeights() {
        return false;
    }

    /**
     * Fixed order of five ThumbPart steps: LEFT, LEFT_THUMB, RIGHT, RIGHT_THUMB, then THUMBS.
     * listOf keeps the array order.
     */
    public List<ThumbPart> scanOrder() {
        return CollectionsKt.listOf(new ThumbPart[]{
                ThumbPart.LEFT,
                ThumbPart.LEFT_THUMB,
                ThumbPart.RIGHT,
                ThumbPart.RIGHT_THUMB,
                ThumbPart.THUMBS
        });
    }

    public BcmCameraConfig cameraConfig() {
        return new BcmCameraConfig();
    }

    public enum ScanTerminationOptions {
        DISABLE,
        MANUAL,
        SCORE_WITH_TIMEOUT
    }

}
