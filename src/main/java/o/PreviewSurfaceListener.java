package o;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

/**
 * Start surface as soon as it is available to be displayed.
 */
final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
	/**
	 * The camera controller started by this listener.
	 */
	private CameraController controller;

	/**
	 * The constructor.
	 *
	 * @param cameraController The {@link CameraController} object to be used in this method.
	 */
	PreviewSurfaceListener(final CameraController cameraController) {
		controller = cameraController;
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		DebugLog.log(controller.getClass(), "");

		// This callback is called when the surface from the layout is ready to be used.
		// So we will use this callback to start everything.
		try {
			// The selected camera is the one that is opened. The id found next decides which
			// camera drives the torch.
			controller.selectedCamera = CameraSelection.INSTANCE.selectCamera(controller.cameraManager, controller.config);

			controller.cameraId = CameraSelection.findCameraId(controller.cameraManager,
				controller.config);

			// A separate torch camera is followed through a torch callback
			if (!controller.selectedCamera.id.equals(controller.cameraId)) {
				final CalibrationControlHelper helper = controller.controlHelper;
				final TorchStateCallback torchCallback = new TorchStateCallback(helper);
				helper.torchCallback = torchCallback;
				helper.controller.cameraManager.registerTorchCallback(torchCallback,
					helper.controller.backgroundHandler);
			}
			DebugLog.log(controller.getClass(), "");

			// Gather the requested capabilities of our camera for later usages
			for (final int capability :
				(controller.cameraCharacteristics = controller.cameraManager.getCameraCharacteristics(
					controller.selectedCamera.id)).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)) {
				controller.supportedCapabilities.add(capability);
			}

			// Gather the camera streamable configurations
			final StreamConfigurationMap map = controller.cameraCharacteristics.get(
				CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

			int widthDesired;
			int heightDesired;
			switch (controller.config.frameResolution()) {
				case _4K:
					widthDesired = 4096;
					heightDesired = 2160;
					break;
				case WQ_HD:
					widthDesired = 2560;
					heightDesired = 1440;
					break;
				default:
					widthDesired = 1920;
					heightDesired = 1080;
					break;
			}
			final int sensorOrientation =
				controller.cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
			// With a sensor orientation of 0 or 180 the desired width and height are swapped
			// before the search. Example: 1920x1080 is searched as ratio 1080/1920 with a desired
			// height of 1920.
			if (sensorOrientation == 0 || sensorOrientation == 180) {
				controller.previewSize = CameraController.chooseOptimalSize(map.getOutputSizes(ImageFormat.YUV_420_888), heightDesired, widthDesired);
			} else {
				controller.previewSize = CameraController.chooseOptimalSize(map.getOutputSizes(ImageFormat.YUV_420_888), widthDesired, heightDesired);
			}


			DebugLog.log(controller.getClass(), "");

			// Size the preview view to the screen while keeping the preview's aspect ratio
			final AutoFitTextureView textureView = controller.textureView;
			final int previewWidth = controller.previewSize.getWidth();
			final int previewHeight = controller.previewSize.getHeight();
			final int rotation = DisplayUtils.getRotation(textureView.context);
			final float ratio;
			// The preview ratio is set as height over width except at rotations 90 and 270.
			if (rotation != 90 && rotation != 270) {
				ratio = (float) previewHeight / previewWidth;
			} else {
				ratio = (float) previewWidth / previewHeight;
			}
			// The screen sizes are divided as ints if the helpers return ints, so the comparison
			// may use a truncated quotient.
			if (ratio >= DisplayUtils.getScreenWidth(textureView.context) / DisplayUtils.getScreenHeight(textureView.context)) {
				textureView.viewHeight = DisplayUtils.getScreenHeight(textureView.context)
					* textureView.config.softwareZoomFactor();
				// The view fills the screen height scaled by the zoom factor and keeps the preview
				// ratio. The other dimension may grow past the screen.
				textureView.viewWidth = textureView.viewHeight * ratio;
			} else {
				textureView.viewWidth = DisplayUtils.getScreenWidth(textureView.context)
					* textureView.config.softwareZoomFactor();
				textureView.viewHeight = textureView.viewWidth / ratio;
			}
			textureView.setLayoutParams(new FrameLayout.LayoutParams((int) textureView.viewWidth,
				(int) textureView.viewHeight));
			// Center the view when it is larger than the screen
			final float offsetY = (DisplayUtils.getScreenHeight(textureView.context) - textureView.viewHeight) / 2.0F;
			// A negative offset centers an oversized view. A view that fits keeps its translation.
			if (offsetY < 0.0F) {
				textureView.setTranslationY(offsetY);
			}
			final float offsetX = (DisplayUtils.getScreenWidth(textureView.context) - textureView.viewWidth) / 2.0F;
			if (offsetX < 0.0F) {
				textureView.setTranslationX(offsetX);
			}
			textureView.requestLayout();
			controller.textureView.requestLayout();

			DebugLog.log(controller.getClass(), "");
		} catch (final CameraAccessException | NullPointerException e) {
			final String message = e.getMessage();
			if (Logging.errorsEnabled() && message != null) {
				Logging.log();
			}
			return;
		}
		// Runs only after setup succeeded, so previewSize is set.
		autoCorrectBoundaries(controller);
		// The camera opens 100 ms later on a new background thread, which the camera callbacks and
		// image delivery use.
		new Handler().postDelayed(() -> {
			controller.backgroundThread = new HandlerThread("Camera2API");
			controller.backgroundThread.start();
			controller.backgroundHandler = new Handler(controller.backgroundThread.getLooper());
			try {
				// Acquire lock so we don't open the camera several times
				if (!controller.cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
					controller.delegate.cameraProblemCallback(
						"Score out waiting to lock camera opening.");
					return;
				}
				// Open the camera. last param is thread callback handler
				controller.cameraManager.openCamera(controller.selectedCamera.id,
					controller.deviceStateCallback, controller.backgroundHandler);
			} catch (final CameraAccessException e) {
				final String message = e.getMessage();
				if (Logging.errorsEnabled() && message != null) {
					Logging.log();
				}
			} catch (final InterruptedException e) {
				controller.delegate.cameraProblemCallback(
					"Interrupted while trying to lock camera opening.");
			}
		}, 100);
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		return true;
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		autoCorrectBoundaries(controller);
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
	}

	/**
	 * Used to correct the Boundaries during the runtime dynamically.
	 */
	private void autoCorrectBoundaries(final CameraController controller) {
		final int rotation = DisplayUtils.getRotation(controller.context);
		final Matrix matrix = new Matrix();
		final float centerX = controller.textureView.getWidth() / 2f;
		final float centerY = controller.textureView.getHeight() / 2f;

		if (rotation == 90 || rotation == 270) {
			final RectF viewRect = new RectF(0, 0, controller.textureView.getWidth(), controller.textureView.getHeight());
			final RectF bufferRect = new RectF(0, 0, controller.previewSize.getHeight(), controller.previewSize.getWidth());
			// Centers the buffer, whose sides are swapped, on the view so the rotation turns about
			// the view center.
			bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
			matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
			// The view's width faces the preview's height and its height the preview's width. The
			// smaller factor keeps the rotated buffer inside the view.
			float scale = Math.min((float) controller.textureView.getWidth() / controller.previewSize.getHeight(), (float) controller.textureView.getHeight() / controller.previewSize.getWidth());
			matrix.postScale(scale, scale, centerX, centerY);

		}
		// Turns back against the display rotation, so the preview stays upright for every
		// rotation.
		matrix.postRotate(-rotation, centerX, centerY);
		controller.textureView.setTransform(matrix);
		controller.textureView.requestLayout();
	}

}
