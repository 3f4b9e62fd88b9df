package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import bcm.core.runner.dtos.RatedBoundingBox;
import bcm.core.runner.dtos.Rectangle;

import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class is handling the preview frame surface.
 *
 */
public final class CameraController
	implements ICameraController
{
	/**
	 * Capability constants of the selected camera, filled from REQUEST_AVAILABLE_CAPABILITIES once
	 * the preview surface becomes available.
	 */
	Set<Integer>    supportedCapabilities = new HashSet<>();
	public CameraManager   cameraManager;
	Context         context;
	ICameraDelegate delegate;
	BcmDeviceCalibration calibration;
	BcmCameraConfig config;
	Handler         backgroundHandler;
	HandlerThread   backgroundThread;
	ImageReader     imageReader;

	CameraCharacteristics cameraCharacteristics;
	AutoFitTextureView    textureView;
	public CameraSelection.SelectedCamera selectedCamera;
	public String                cameraId;
	CameraDevice cameraDevice;
	/**
	 * A semaphore guarding the opening and closing of the camera.
	 */
	Semaphore cameraOpenLock = new Semaphore(1);
	/**
	 * Size of the preview frames.
	 */
	Size                  previewSize;
	/**
	 * Surface to be used for our preview.
	 */
	Surface               previewSurface;
	/**
	 * {@link CaptureRequest.Builder} for the camera preview
	 */
	CaptureRequest.Builder previewRequestBuilder;
	/**
	 * A {@link CameraCaptureSession }. This is used for camera preview
	 */
	CameraCaptureSession captureSession;

	/**
	 * Guards previewRequestBuilder and the repeating request built from it, so torch, metering,
	 * exposure and session setup do not interleave their changes.
	 */
	ReentrantLock lock = new ReentrantLock();

	CalibrationControlHelper controlHelper;

	/**
	 * This is the constructor of the camera controller
	 *
	 * @param context                  {@link Context} necessary for checking rotation
	 * @param delegate                 {@link ICameraDelegate} to pass information to outer modules
	 * @param calibration              Calibration details
	 * @param config                   {@link BcmCameraConfig} camera configuration
	 * @param selfValidationController passed on to the calibration helper
	 */
	public CameraController(final Context context, final ICameraDelegate delegate,
							BcmDeviceCalibration calibration, final BcmCameraConfig config,
							CalibrationControlHelper.SelfValidationCallback selfValidationController)
	{
		this.context = context;
		this.delegate = delegate;
		this.calibration = calibration;
		this.config = config;
		this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		textureView = new AutoFitTextureView(context, config);
		// The helper receives this controller and reads and writes its fields directly, so it must
		// be created before the surface listener can start the camera.
		controlHelper = new CalibrationControlHelper(this, config, delegate, calibration,
			selfValidationController);
		final PreviewSurfaceListener surfaceListener = new PreviewSurfaceListener(this);
		// Camera selection and opening start only once the texture surface is available, so
		// nothing is opened from the constructor.
		textureView.setSurfaceTextureListener(surfaceListener);
	}

	@Override
	public final View getPreviewView()
	{
		return textureView;
	}

	/**
	 * Applies the focus lens position factor of the device calibration.
	 */
	@Override
	public final void resetFocusLensPosition()
	{
		controlHelper.setFocusLensPosition(this.calibration.getFocusLensPositionFactor());
	}

	@Override
	public final void setFocusLensPosition(final float value)
	{
		controlHelper.setFocusLensPosition(value);
	}

	/**
	 * Closes the current {@link CameraDevice}.
	 */
	@Override
	public final void closeCamera()
	{

		DebugLog.log(getClass(), "");

		try
		{

			// The torch is switched off before teardown because setTorch still needs the capture
			// session and the request builder.
			setTorch(false);

			// Clearing these first keeps frames that arrive during teardown from being handed on.
			controlHelper.frameHandler = null;
			controlHelper.frameProcessor = null;

			if (this.selectedCamera != null)
			{
				// A torch callback is registered only when the torch camera differs from the
				// selected camera, so it is only unregistered in that same case.
				if (!this.selectedCamera.id.equals(cameraId))
				{
					final CameraManager.TorchCallback torchCallback = controlHelper.torchCallback;
					if (torchCallback != null)
					{
						controlHelper.controller.cameraManager.unregisterTorchCallback(torchCallback);
					}
				}
			}

			// Waits until a pending open has reported back through the device callback, so the
			// device is not closed while it is still opening.
			cameraOpenLock.acquire();
			// Session, device and reader are closed in that order, the session before the device
			// that owns it.
			if (captureSession != null)
			{
				captureSession.close();
				captureSession = null;
			}
			if (cameraDevice != null)
			{
				cameraDevice.close();
				cameraDevice = null;
			}
			if (imageReader != null)
			{
				imageReader.close();
				imageReader = null;
			}
		}
		catch (final InterruptedException e)
		{
			final String message = e.getMessage();
			if (Logging.errorsEnabled() && message != null)
			{
				Logging.log();
			}
			// The finally block still releases the permit here, although it was never acquired, so
			// the semaphore can gain an extra permit.
			throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
		}
		finally
		{
			// Runs on success and on failure alike, which returns the single permit for the next
			// open.
			cameraOpenLock.release();
		}

		// Deactivate worker threads
		if (backgroundThread != null)
		{
			// Stopped only after the device is closed, because camera callbacks and image delivery
			// run on this thread.
			backgroundThread.quitSafely();
			try
			{
				backgroundThread.join();
				backgroundThread = null;
				backgroundHandler = null;
			}
			catch (final InterruptedException e)
			{
				final String message = e.getMessage();
				if (Logging.errorsEnabled() && message != null)
				{
					Logging.log();
				}
			}
		}
	}

	/**
	 * This callback is handling the state changes in our camera device. Whenever the camera is
	 * opened we start the preview process.
	 */
	CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback()
	{
		@Override public final void onOpened(final CameraDevice device)
		{
			// Releases the permit taken before openCamera; each device callback releases it once,
			// and this ends the open attempt.
			cameraOpenLock.release();
			cameraDevice = device;

			DebugLog.log(CameraController.this.getClass(), "");

			// Close a previous session before the new one is created
			if (captureSession != null)
			{
				captureSession.close();
				captureSession = null;
			}

			try
			{

				// Imagereader
				imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),
					ImageFormat.YUV_420_888, 2);

				// Start a process of getting permanent preview frames
				imageReader.setOnImageAvailableListener(controlHelper, backgroundHandler);

				final SurfaceTexture texture =  textureView.getSurfaceTexture();
				// The texture buffer gets the same size as the reader, so both targets receive
				// frames of one size.
				texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
				previewSurface = new Surface(texture);

				// We set up a CaptureRequest.Builder with the output Surface.
				previewRequestBuilder =
					cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
				// Both surfaces must be targets of the request and outputs of the session. A
				// target that is not a session output makes the request fail.
				previewRequestBuilder.addTarget(imageReader.getSurface());
				previewRequestBuilder.addTarget(previewSurface);

				// Add our two surfaces to the request, to get feed from both and deliver it to the
				// right place.
				final List<Surface> outputSurfaces = new ArrayList<>();
				outputSurfaces.add(imageReader.getSurface());
				outputSurfaces.add(previewSurface);

				// No handler is given, so the session callbacks go to the looper of the calling
				// thread, which here is the background thread.
				cameraDevice.createCaptureSession(outputSurfaces, new CameraSessionCallback(CameraController.this), null);
			}
			catch (final Exception e)
			{
				final String message = e.getMessage();
				if (Logging.errorsEnabled() && message != null)
				{
					Logging.log();
				}
			}
		}

		@Override public final void onDisconnected(final CameraDevice cameraDevice)
		{
			cameraOpenLock.release();
			// Close and clear the device so that a later close or open does not touch the stale
			// instance.
			cameraDevice.close();
			CameraController.this.cameraDevice = null;
		}

		@Override public final void onError(final CameraDevice cameraDevice, final int error)
		{
			cameraOpenLock.release();
			cameraDevice.close();
			CameraController.this.cameraDevice = null;
		}
	};

	/**
	 * All changes we make during the runtime to influence the state of the flash light of the
	 * camera.
	 *
	 * @param enable Boolean, if the torch should be on (true) or off (false).
	 */
	@Override
	public final void setTorch(final boolean enable)
	{
		if (selectedCamera == null)
		{
			return;
		}

		try
		{
			// The selected camera drives the torch through the preview request
			if (selectedCamera.id.equals(cameraId))
			{
				// Lock the request builder while it is changed. The lock is taken whether or not
				// the camera has a flash, matching the unlock in the finally block.
				lock.lock();
				if (CameraSelection.hasFlash(
					cameraManager.getCameraCharacteristics(selectedCamera.id)))
				{

					// Add to capture request
					if (enable)
					{
						previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
							CaptureRequest.FLASH_MODE_TORCH);
					}
					else
					{
						previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
							CaptureRequest.FLASH_MODE_OFF);
					}

					// Create request and set up repeating request to activate it in the feed
					final CaptureRequest.Builder builder = previewRequestBuilder;
					if (builder != null && captureSession != null)
					{
						// Replacing the repeating request makes the new flash mode apply to every
						// following frame.
						captureSession.setRepeatingRequest(builder.build(), controlHelper.torchCaptureCallback,
							backgroundHandler);
					}
				}
			}
			else
			{
				// setTorchMode fails with CameraAccessException while that camera is in use, and
				// the catch below only logs this.
				cameraManager.setTorchMode(cameraId, enable);
			}
		}
		catch (final CameraAccessException | NullPointerException e)
		{
			final String message = "Camera configuration for torch failed: " + e.getMessage();
			if (Logging.errorsEnabled() && message != null)
			{
				Logging.log();
			}
		}
		finally
		{
			// After executing the changes successfully or having a fail we
			// have to unlock the stream once again.
			if (selectedCamera.id.equals(cameraId))
			{
				lock.unlock();
			}
		}
	}

	/**
	 * Stores the gain value used by the calibration helper.
	 *
	 * @param gain Value of gain
	 */
	@Override
	public final void setGain(final float gain)
	{
		controlHelper.gain = gain;
	}

	/**
	 * Sets the focus, exposure and white balance metering regions from the given boxes.
	 *
	 * @param boxes  boxes this is the List of BoundingBoxes
	 * @param width  width the width of the image
	 * @param height height the height of the image
	 */
	@Override public final void setMeteringAreas(
		final List<? extends RatedBoundingBox> boxes, final int width, final int height)
	{
		DebugLog.log(getClass(), "");

		final CalibrationControlHelper helper = controlHelper;
		// An empty list leaves the current metering regions unchanged.
		if (boxes.size() != 0)
		{
			final Rect activeArray = helper.controller.cameraCharacteristics.get(
				CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			if (activeArray != null)
			{
				DebugLog.log(helper.getClass(), "");
				final List<MeteringRectangle> regions = new ArrayList<>();
				for (final RatedBoundingBox box : boxes)
				{
					final Rectangle rectangle = box.rectangle;
					final double imageWidth = width;
					final double imageHeight = height;
					// Box position and size relative to the image
					final float left = (float) ((rectangle.centerX - rectangle.width / 2.0) / imageWidth);
					final float top = (float) ((rectangle.centerY - rectangle.height / 2.0) / imageHeight);
					final float relativeWidth = (float) (rectangle.width / imageWidth);
					final float relativeHeight = (float) (rectangle.height / imageHeight);
					// Boxes touching the top or left edge, and boxes with left or top exactly 0,
					// are skipped. Their right and bottom extents are not clipped to the array.
					if (left > 0.0F && top > 0.0F)
					{
						// Map onto the sensor's active array
						final float arrayWidth = activeArray.width();
						final float arrayHeight = activeArray.height();
						// Example: left 0.4 on a 4000 wide active array gives x 1600, and relative
						// width 0.2 gives width 800. The weight of 999 is just under the maximum
						// of 1000 allowed for a metering rectangle.
						regions.add(new MeteringRectangle((int) (arrayWidth * left), (int) (arrayHeight * top),
							(int) (arrayWidth * relativeWidth), (int) (arrayHeight * relativeHeight), 999));
					}
				}
				final MeteringRectangle[] afRegions = new MeteringRectangle[regions.size()];
				final int count = regions.size();
				final MeteringRectangle[] aeRegions = new MeteringRectangle[count];
				regions.toArray(afRegions);
				regions.toArray(aeRegions);
				// When every box was skipped, no regions are set and no request is sent.
				if (count != 0)
				{
					// A maximum region count of 0 means the camera ignores AF regions, so they are
					// only logged as unsupported.
					if (helper.controller.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
						.intValue() > 0)
					{
						helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, afRegions);
					}
					else
					{
						DebugLog.log(helper.getClass(), "");
						if (Logging.warningsEnabled())
						{
							Logging.log();
						}
					}
					if (helper.controller.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
						.intValue() > 0)
					{
						helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, aeRegions);
					}
					else
					{
						DebugLog.log(helper.getClass(), "");
						if (Logging.warningsEnabled())
						{
							Logging.log();
						}
					}
					if (helper.controller.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
						.intValue() > 0)
					{
						// White balance reuses the auto exposure array, because the regions are
						// the same.
						helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, aeRegions);
					}
					else
					{
						DebugLog.log(helper.getClass(), "");
						if (Logging.warningsEnabled())
						{
							Logging.log();
						}
					}
					try
					{
						helper.controller.lock.lock();
						final CameraController controller = helper.controller;
						final CaptureRequest.Builder builder = controller.previewRequestBuilder;
						if (builder != null)
						{
							final CameraCaptureSession session = controller.captureSession;
							if (session != null)
							{
								// First applies the regions, then sends a second request with the
								// precapture trigger so auto exposure meters the new areas.
								session.setRepeatingRequest(builder.build(), helper.captureCallback,
									helper.controller.backgroundHandler);
								// The trigger is sent once as a single capture and then set back
								// to IDLE in the builder.
								helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
									CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
								final CameraController current = helper.controller;
								current.captureSession.capture(current.previewRequestBuilder.build(),
									helper.captureCallback, helper.controller.backgroundHandler);
								current.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
									CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
							}
						}
					}
					catch (final Exception e)
					{
						final String message = e.getMessage();
						if (Logging.errorsEnabled() && message != null)
						{
							Logging.log();
						}
					}
					finally
					{
						// Runs even if lock() itself threw, and unlock then throws
						// IllegalMonitorStateException.
						helper.controller.lock.unlock();
					}
				}
			}
		}
	}

	/**
	 * Sets the auto exposure compensation of the camera. Values stuck at the limit of the
	 * compensation range are reset and may start a precapture metering run.
	 *
	 * @param exposure Exposure value, converted into compensation steps of the camera
	 */
	@Override
	public final void setExposure(final double exposure)
	{
		DebugLog.log(getClass(), "");
		final CalibrationControlHelper helper = controlHelper;
		final CameraController controller = helper.controller;
		if (controller.previewRequestBuilder != null && controller.captureSession != null)
		{
			final CameraCharacteristics characteristics = controller.cameraCharacteristics;
			if (characteristics != null)
			{
				final Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
				final Rational step = helper.controller.cameraCharacteristics.get(
					CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
				if (range != null && step != null)
				{
					final int min = range.getLower().intValue();
					final int max = range.getUpper().intValue();
					// A range of [0, 0] is how camera2 reports that compensation is not supported.
					if (min == 0 && max == 0)
					{
						// Exposure compensation is not supported
						DebugLog.log(helper.getClass(), "");
						return;
					}
					// Converts to compensation steps. Example: exposure 1.0 with a step of 1/3
					// gives 3, which is then clamped to the range.
					int compensation = (int) Math.round(exposure / step.doubleValue());
					if (compensation < min)
					{
						compensation = min;
					}
					if (compensation > max)
					{
						compensation = max;
					}
					DebugLog.log(helper.getClass(), "");
					try
					{
						helper.controller.lock.lock();
						helper.lastExposureChange = System.currentTimeMillis();
						// A value clamped to either end of the range counts as a limit hit.
						final boolean atLimit = compensation == min || compensation == max;
						final boolean precaptureTriggered = helper.precaptureTriggered;
						final boolean triggerPrecapture;
						// Precapture is considered only after the fourth limit hit in a row of
						// calls. A value inside the range leaves the counter unchanged.
						if (!precaptureTriggered && (!atLimit || ++helper.limitHitCount < 4))
						{
							triggerPrecapture = false;
						}
						else
						{
							// Once a previous precapture has finished, the limit state is reset
							// without a new trigger.
							if (helper.precaptureDone)
							{
								DebugLog.log(helper.getClass(), "");
								helper.limitHitCount = 0;
								helper.precaptureTriggered = false;
								triggerPrecapture = false;
							}
							else if (!precaptureTriggered)
							{
								triggerPrecapture = true;
							}
							else
							{
								triggerPrecapture = false;
							}
							helper.exposureTracker.reset();
							// Every stuck or precapture path resets compensation to 0 and restarts
							// the exposure tracking.
							compensation = 0;
						}
						helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
							compensation);
						if (triggerPrecapture)
						{
							helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
								CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
							helper.controller.captureSession.capture(helper.controller.previewRequestBuilder.build(),
								helper.captureCallback, helper.controller.backgroundHandler);
							helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
								CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
							// Set so that later calls do not trigger again while the metering run
							// is pending.
							helper.precaptureTriggered = true;
							DebugLog.log(helper.getClass(), "");
						}
						else
						{
							// IDLE overwrites a START left over from an earlier request, so
							// precapture is not triggered again on every frame.
							helper.controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
								CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
						}
						final CameraController current = helper.controller;
						current.captureSession.setRepeatingRequest(current.previewRequestBuilder.build(),
							helper.captureCallback, helper.controller.backgroundHandler);
					}
					catch (final CameraAccessException | IllegalStateException e)
					{
						final String message = "Camera exposure configuration failed: " + e.getMessage();
						if (Logging.errorsEnabled() && message != null)
						{
							Logging.log();
						}
					}
					finally
					{
						helper.controller.lock.unlock();
					}
					return;
				}
				DebugLog.log(helper.getClass(), "");
				return;
			}
		}
		DebugLog.log(helper.getClass(), "");
	}

	/**
	 * Given {@code choices} of {@code Size}s supported by a camera, chooses the one whose aspect
	 * ratio lies within 0.2 of the desired ratio and whose height is closest to the desired
	 * height. If none matches the ratio, the size with the closest height is chosen.
	 *
	 * @param choices      The list of sizes that the camera supports for the intended
	 *                     output class
	 * @param desiredSize  The desired width
	 * @param desiredSize2 The desired height
	 * @return The chosen {@code Size}, or null if there are no choices
	 */
	static Size chooseOptimalSize(final Size[] choices, int desiredSize, int desiredSize2)
	{

		// Allowed difference between the candidate aspect ratio and the desired width to height
		// ratio.
		double accuracy = 0.2;

		final double desiredRatio = desiredSize / (double) desiredSize2;

		Size curChoice = null;
		if (choices == null)
		{
			return null;
		}
		double curDelta = Double.MAX_VALUE;
		for (Size choice : choices)
		{
			final double ratio = choice.getWidth() / (double) choice.getHeight();
			if (Math.abs(ratio - desiredRatio) > accuracy)
			{
				continue;
			}
			// Strict less-than keeps the first of several sizes with the same height difference.
			if (Math.abs(choice.getHeight() - desiredSize2) < curDelta)
			{
				curDelta = Math.abs(choice.getHeight() - desiredSize2);
				curChoice = choice;
			}
		}

		// The fallback ignores aspect ratio. It returns null only when choices is empty.
		if (curChoice == null)
		{
			// If we don't manage to find one within the given ratio, choose the size that minimally
			// deviates from the desired size
			curDelta = Double.MAX_VALUE;
			for (Size choice : choices)
			{
				if (Math.abs(choice.getHeight() - desiredSize2) < curDelta)
				{
					curDelta = Math.abs(choice.getHeight() - desiredSize2);
					curChoice = choice;
				}
			}
		}
		return curChoice;
	}

}
