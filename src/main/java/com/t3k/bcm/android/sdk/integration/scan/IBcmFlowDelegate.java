package com.t3k.bcm.android.sdk.integration.scan;

import bcm.core.runner.dtos.AssignedBoundingBox;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImageLiveScore;

import java.util.Set;

/**
 * Interface used to listen for events during the scan.
 */
public interface IBcmFlowDelegate {

    /**
     * Error kinds passed to bcmUnrecoverableError; no other callback receives them.
     */
    enum BcmScanError {
        LICENSE_PROBLEM,
        DEVICE_NOT_CALIBRATED,
        UNKNOWN,
        CAMERA_PROBLEM,
    }

    /**
     * Called when BCM engine is up and scanning can be started.
     */
    default void bcmReadyToScan() { DefaultImpls.bcmReadyToScan(this); }

    /**
     * Called when camera is ready to show images from the camera.
     * 
     * @param deviceCalibration Provided calibration.
     * @param rotationModifier Might be used if not rotated properly by the camera.
     * @param orientationModifier Might be used if not oriented properly by the camera.
     */
    default void bcmCameraIsReady(BcmDeviceCalibration deviceCalibration, int rotationModifier, int orientationModifier) { DefaultImpls.bcmCameraIsReady(this, deviceCalibration, rotationModifier, orientationModifier); }

    /**
     * Called if even one hand is detected.
     * Hand is being detected even though might not be placed correctly.
     * This callback can be used to inform the user he needs to adjust his hand.
     *
     * @param hand Detected hand.
     * @param numOfDetectedFingers Total number of correctly detected fingers.
     * @param averageFingerWeight Average weight of correctly detected finger.
     */
    default void bcmHandDetected(Hand hand, int numOfDetectedFingers, float averageFingerWeight) { DefaultImpls.bcmHandDetected(this, hand, numOfDetectedFingers, averageFingerWeight); }

    /**
     * Called when fingers on the hand are correctly detected.
     * It might be used to inform the user the hand is placed correctly.
     *
     * @param assignedBoundingBoxes Set of assigned bounding boxes.
     */
    default void bcmBoundingBoxesAssigned(Set<? extends AssignedBoundingBox> assignedBoundingBoxes) { DefaultImpls.bcmBoundingBoxesAssigned(this, assignedBoundingBoxes); }

    /**
     * Called when SDK successfully grabs the finger image.
     *
     * @param fingerImageLiveScores Latest grabbed finger images.
     */
    default void bcmFingerImagesCachedLiveScore(Set<BcmFingerImageLiveScore> fingerImageLiveScores) { DefaultImpls.bcmFingerImagesCachedLiveScore(this, fingerImageLiveScores); }

    /**
     * Called when SDK failed on some unrecoverable error.
     *
     * @param error Error type.
     * @param description Error description.
     */
    void bcmUnrecoverableError(BcmScanError error, String description);

    /**
     * Called with the resulting finger images.
     *
     * @param fingerImages Finger images that will be used for verification.
     */
    void bcmFingerImagesResult(Set<BcmFingerImage> fingerImages);

    /**
     * Called whenever finger is selected or unselected.
     *
     * @param excludedFingers Currently unselected fingers.
     * @param selectedFingers Currently selected fingers.
     */
    default void bcmFingerSelected(Set<BcmFingerHand> excludedFingers, Set<BcmFingerHand> selectedFingers) { DefaultImpls.bcmFingerSelected(this, excludedFingers, selectedFingers); }

    /**
     * Default no-op implementations of the optional callbacks.
     */
    final class DefaultImpls {
        /**
         * Each helper here takes the delegate as its first argument and does nothing, so an
         * implementation can forward an optional callback it does not care about.
         */
        public static void bcmBoundingBoxesAssigned(IBcmFlowDelegate delegate,
                Set<? extends AssignedBoundingBox> assignedBoundingBoxes) {}

        /**
         * Ignores the calibration and both modifiers; an implementation that needs rotation
         * handling must do its own work here.
         */
        public static void bcmCameraIsReady(IBcmFlowDelegate delegate, BcmDeviceCalibration deviceCalibration,
                int rotationModifier, int orientationModifier) {}

        /**
         * Live-score sets arrive repeatedly during the scan, so forwarding here simply drops them.
         */
        public static void bcmFingerImagesCachedLiveScore(IBcmFlowDelegate delegate,
                Set<BcmFingerImageLiveScore> fingerImageLiveScores) {}

        /**
         * Dropping this loses selection changes; keep the real callback if finger choice affects
         * the UI.
         */
        public static void bcmFingerSelected(IBcmFlowDelegate delegate, Set<BcmFingerHand> excludedFingers,
                Set<BcmFingerHand> selectedFingers) {}

        /**
         * Hand detection can fire for badly placed hands, so ignoring it only removes user
         * guidance, not results.
         */
        public static void bcmHandDetected(IBcmFlowDelegate delegate, Hand hand, int numOfDetectedFingers,
                float averageFingerWeight) {}

        /**
         * Note that bcmUnrecoverableError and bcmFingerImagesResult have no default here and must
         * always be implemented.
         */
        public static void bcmReadyToScan(IBcmFlowDelegate delegate) {}
    }

}
