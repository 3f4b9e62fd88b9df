/*
 * Immutable result of camera selection: the chosen id together with the characteristics it was
 * picked for.
 */
package o;

/**
 * The camera the selector picked, with its characteristics; both are null when none qualified.
 */
public final class CameraChoice {
    /**
     * Check for null before opening the camera.
     */
    public final String cameraId;
    public final MultiCameraSelector.CameraSelectionCharacteristics characteristics;

    public CameraChoice(String cameraId, MultiCameraSelector.CameraSelectionCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
