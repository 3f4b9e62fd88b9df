package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

/**
 * Defining the actions after starting the camera capture session.
 */
final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
	/**
	 * The controller object of the camera in the argument.
	 */
	private CameraController controller;

	/**
	 * The constructor.
	 *
	 * @param cameraController The {@link CameraController} object to be used in this method.
	 */
	CameraSessionCallback(final CameraController cameraController) {
		this.controller = cameraController;
	}

	@Override
	public final void onConfigured(final CameraCaptureSession session) {
		DebugLog.log(getClass(), "");

		// The camera is already closed
		if (controller.cameraDevice == null) {
			return;
		}

		// When the session is ready, we start displaying the preview.
		controller.captureSession = session;
		try {
			// Held for the whole reconfiguration, so torch, metering and exposure calls wait until
			// the final request is in place.
			controller.lock.lock();
			// Finally, we start displaying the camera preview.
			session.setRepeatingRequest(controller.previewRequestBuilder.build(),
				null, controller.backgroundHandler);

			// Camera capabilities
			// Set face detection off
			controller.previewRequestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE,
				CaptureRequest.STATISTICS_FACE_DETECT_MODE_OFF);
			// Set scene mode off
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_SCENE_MODE,
				CameraMetadata.CONTROL_SCENE_MODE_DISABLED);
			// Set scene mode off
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_SCENE_MODE,
				CameraMetadata.CONTROL_SCENE_MODE_DISABLED);
			// Set OIS off
			controller.previewRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
				CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
			// Set EIS off
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
				CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
			// Set noise reduction off
			controller.previewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE,
				CaptureRequest.NOISE_REDUCTION_MODE_OFF);
			// Set flash off
			controller.previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
				CameraMetadata.FLASH_MODE_OFF);

			// AUTO settings
			// Auto mode
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE,
				CameraMetadata.CONTROL_MODE_AUTO);
			// AWB is set to auto
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE,
				CaptureRequest.CONTROL_AWB_MODE_AUTO);
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE,
				CaptureRequest.CONTROL_AE_MODE_ON);
			// Starts from a neutral compensation. setExposure adjusts it later in steps.
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
				0);
			// Disable antibanding
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE,
				CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF);
			// Auto focus mode
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
				CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			// Set capture intent to video snapshot
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
				CaptureRequest.CONTROL_CAPTURE_INTENT_VIDEO_SNAPSHOT);
			// Set EIS off
			controller.previewRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
				CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);

			// Focus lens position
			if (controller.config.focusLensPositionOn()) {
				final Float minFocusDistance =
					controller.cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
				final Float maxFocusDistance =
					controller.cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);

				if (minFocusDistance != null) {
					// Manual focus at the minimum focus distance
					controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
						CaptureRequest.CONTROL_AF_MODE_OFF);
					// In camera2 focus distances are diopters, so the minimum focus distance is
					// the nearest focus the lens can reach.
					controller.previewRequestBuilder.set(
						CaptureRequest.LENS_FOCUS_DISTANCE, minFocusDistance);
				} else {
					controller.delegate.cameraProblemCallback(
						"Set focus lens distance is not supported.");
				}
			} else {
				// Otherwise keep the continuous auto focus
				controller.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE,
					CameraMetadata.CONTROL_MODE_AUTO);
				controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
					CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			}

			// Finally, we start displaying the camera preview.
			session.setRepeatingRequest(controller.previewRequestBuilder.build(),
				controller.controlHelper.captureCallback, controller.backgroundHandler);
		} catch (final CameraAccessException e) {
			final String message = "Camera configuration failed: " + e.getMessage();
			if (Logging.errorsEnabled() && message != null) {
				Logging.log();
			}
		} finally {
			controller.lock.unlock();
		}

		// Reported even when configuration threw. It is not reported when the device was already
		// closed.
		controller.delegate.cameraStartedCallback(controller.calibration,
			controller.previewSize.getWidth(), controller.previewSize.getHeight());
	}

	@Override
	public final void onConfigureFailed(final CameraCaptureSession session) {

	}
}
