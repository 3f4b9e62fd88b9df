package com.t3k.bcm.android.sdk.integration.configs;

/**
 * These are camera defaults. Subclasses override individual getters. Only focusLensPositionOn is
 * final and cannot be overridden.
 */
public class BcmCameraConfig {
    public float imageInputRotation() {
        // Incoming frames are rotated by 180 degrees by default.
        return 180.0f;
    }


    /** Front or back facing camera */
    public enum CameraFacing {
        /** Face the camera is mounted on the same side as the screen(mainly front camera on smartphones) */
        FRONT,
        /** Face the camera is mounted opposite to the screen */
        BACK
    }

    /** Camera resolution (default: Full HD) */
    public enum FrameResolution {
        /** Full HD resolution */
        FULL_HD,
        /** Wide Quad HD resolution, might fail on some device. */
        WQ_HD,
        /** 4K resolution, might fail on some device.*/
        _4K
    }

    public CameraFacing facing(){
        return CameraFacing.BACK;
    }

    /**
     *   This codifies whether the camera should begin with TORCH ON.
     */
    public boolean isTorchInitiallyOn() {
        return true;
    }

    public FrameResolution frameResolution() {
        return FrameResolution.FULL_HD;
    }

    /**
     * Factor by which the input image should be zoomed in.
     * Example: `1f` does not zoom in and display the image as-is, a zoom of `2f` shows the image two times zoomed in
     */
    public float softwareZoomFactor() {
        return 1.0f;
    }

    /**
     * The dpi of the camera of the device used. It is combined with the software zoom factor to calculate the zoom
     * on the image. Null if not set.
     */
    public Float dpi() {
        // Null means no dpi is given, so the zoom comes from softwareZoomFactor alone.
        return null;
    }

    /**
     * Only valid if the values are applied for devices with autofocus.
     * On devices without autofocus the lense position is fixed.
     */
    public final boolean focusLensPositionOn() {
        // This is final, so lens positioning cannot be switched off by subclassing.
        return true;
    }

    /**
     * Factor for the focus lens position on autofocus devices.
     * Set the values to null if the default should be taken.
     */
    public Float focusLensPositionFactor() {
        // Null keeps the device's default lens position factor.
        return null;
    }
}
