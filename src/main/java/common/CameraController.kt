/*
 * Drives a Camera2 camera through a chain of callbacks. The texture's surface becoming available
 * opens the camera, and opening builds a preview request aimed at both the texture and an
 * ImageReader. Once the session is configured, it starts the repeating request and reports the
 * frame size to the delegate. Torch and focus changes are stored in fields and replayed by
 * applyRequest, which does nothing until the session and request exist, so settings made earlier
 * take effect when the session starts. release closes the session, the device and the reader and
 * clears their fields.
 */
package common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig

/**
 * Camera of the calibration screens: the preview goes to a TextureView, each frame's luminance goes
 * to the delegate, and torch and manual focus follow the screen's controls. The camera opens once
 * the preview surface exists; callbacks arrive on the main thread.
 */
class CameraController(
    activity: Activity,
    private val config: BcmCameraConfig,
    private val delegate: ICameraDelegate,
    private val calibration: BcmDeviceCalibration
) : TextureView.SurfaceTextureListener {
    private val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Main-thread handler: all camera, session and frame callbacks run on it, so the fields are
     * touched from one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    val previewView: TextureView? = TextureView(activity).also { it.surfaceTextureListener = this }
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var request: CaptureRequest.Builder? = null
    /**
     * Read from the lens when the camera opens; it is 0 when the lens reports none, which turns
     * every focus distance into 0.
     */
    private var minFocusDistance = 0f
    private var torch = false
    /**
     * Null until setFocusLensPosition is called; while it is null, the preview template's
     * autofocus settings stay untouched.
     */
    private var focusFactor: Float? = null

    fun hasCamera(): Boolean = cameraId() != null

    /**
     * Returns the first camera whose lens faces the configured way, or null when none does, which
     * hasCamera reports as false.
     */
    private fun cameraId(): String? {
        val facing = if (config.facing() == BcmCameraConfig.CameraFacing.FRONT) CameraCharacteristics.LENS_FACING_FRONT
            else CameraCharacteristics.LENS_FACING_BACK
        return manager.cameraIdList.firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing }
    }

    /**
     * Frame size in pixels, width first: WQ_HD is 2560x1440, _4K is 3840x2160, and any other
     * resolution is 1920x1080.
     */
    private fun frameSize(): Pair<Int, Int> = when (config.frameResolution()) {
        BcmCameraConfig.FrameResolution.WQ_HD -> Pair(2560, 1440)
        BcmCameraConfig.FrameResolution._4K -> Pair(3840, 2160)
        else -> Pair(1920, 1080)
    }

    @SuppressLint("MissingPermission")
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // With no matching camera, the delegate is told and nothing is opened.
        val id = cameraId() ?: return delegate.cameraProblemCallback("There is no camera available.")
        minFocusDistance = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f
        val (frameWidth, frameHeight) = frameSize()
        // The preview buffer and the reader get the same size, so preview and frames have equal
        // dimensions.
        texture.setDefaultBufferSize(frameWidth, frameHeight)
        // Two buffers let acquireLatestImage drop an older frame while another is still held.
        val imageReader = ImageReader.newInstance(frameWidth, frameHeight, ImageFormat.YUV_420_888, 2)
        imageReader.setOnImageAvailableListener({ onFrame(it) }, handler)
        reader = imageReader
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                device = camera
                // Both surfaces belong to the session and to the request, so every repeating
                // capture feeds both the preview and onFrame.
                val surfaces = listOf(Surface(texture), imageReader.surface)
                request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { surfaces.forEach { addTarget(it) } }
                @Suppress("DEPRECATION")
                camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(captureSession: CameraCaptureSession) {
                        session = captureSession
                        // Stored torch and focus settings are applied first; only then is the
                        // start reported, with the frame size.
                        applyRequest()
                        delegate.cameraStartedCallback(calibration, frameWidth, frameHeight)
                    }
                    override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                        delegate.cameraProblemCallback("The camera session could not be configured.")
                    }
                }, handler)
            }
            override fun onDisconnected(camera: CameraDevice) = camera.close()
            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                delegate.cameraProblemCallback("The camera reported error $error.")
            }
        }, handler)
    }

    /** Hands on the luminance plane, row by row without the row padding; the calibration screens use none of the measurements. */
    private fun onFrame(imageReader: ImageReader) {
        // Null when no new frame is ready; acquireLatestImage discards any older queued frames.
        val image = imageReader.acquireLatestImage() ?: return
        val plane = image.planes[0]
        // The row stride can exceed the width, so only width bytes are copied per row. Example: a
        // 1920-wide frame with stride 1984 copies its second row starting at buffer position 1984
        // into data offset 1920.
        val data = ByteArray(image.width * image.height)
        for (row in 0 until image.height) {
            plane.buffer.position(row * plane.rowStride)
            plane.buffer.get(data, row * image.width, image.width)
        }
        val width = image.width
        val height = image.height
        // Width and height are read before close, because the image cannot be used afterwards;
        // closing before the callback frees the reader's buffer.
        image.close()
        delegate.cameraFrameCallback(data, width, height, 0.0, 0.0, 0.0)
    }

    fun setTorch(on: Boolean) {
        torch = on
        applyRequest()
    }

    /** The factor is the share of the lens's nearest focus distance (in diopters); 0 is infinity. */
    fun setFocusLensPosition(factor: Float) {
        focusFactor = factor
        applyRequest()
    }

    private fun applyRequest() {
        val captureSession = session ?: return
        val builder = request ?: return
        // The request is rebuilt in full on each call: the torch mode is set every time, manual
        // focus only once a factor has been given.
        builder.set(CaptureRequest.FLASH_MODE, if (torch) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        focusFactor?.let {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
            // Example: a factor of 0.5 with a minimum focus distance of 10 diopters sets 5
            // diopters, and a factor of 0 sets infinity.
            builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, it * minFocusDistance)
        }
        // Replaces the repeating request that is currently running.
        captureSession.setRepeatingRequest(builder.build(), null, handler)
    }

    fun release() {
        // The session is closed before the device, then the reader. The nulled fields make later
        // setTorch or setFocusLensPosition calls only store their values.
        session?.close()
        device?.close()
        reader?.close()
        session = null
        device = null
        reader = null
        request = null
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit
    /**
     * Returning true lets the TextureView release the SurfaceTexture itself; the camera is closed
     * only by release.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
