/*
 * Immutable pairing of a camera's ids with its characteristics, built for each camera the selector
 * weighs.
 */
package o;

/**
 * A camera the selector may pick: preferredId is a physical camera id (null when the camera is
 * no physical part of a logical camera), fallbackId the logical or plain camera id.
 */
public final class CameraCandidate {
    /**
     * When this is null, fallbackId alone names the camera to open.
     */
    public final String preferredId;
    public final String fallbackId;
    /**
     * The values the selector compares candidates by.
     */
    public final MultiCameraSelector.CameraSelectionCharacteristics characteristics;

    public CameraCandidate(String preferredId, String fallbackId,
                           MultiCameraSelector.CameraSelectionCharacteristics characteristics) {
        this.preferredId = preferredId;
        this.fallbackId = fallbackId;
        this.characteristics = characteristics;
    }
}
