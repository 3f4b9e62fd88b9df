/*
 * Stand-in for the face SDK's scanner, which is not to be had: only the members the app calls. It detects no face
 * and judges no liveness: it opens the camera its options name through the platform camera (Robolectric's in the
 * tests), takes one picture and hands it to the callback as the SDK's capture.
 */
package o

import android.app.Activity
import android.hardware.Camera

class FaceScanner private constructor(private val options: Map<ScanOption, Int>) {
    class Builder {
        val options = HashMap<ScanOption, Int>()

        fun build() = FaceScanner(HashMap(options))
    }

    abstract class Callback {
        abstract fun onDelegate(delegate: ICoreDelegate)
        abstract fun onFailure(failure: ScanFailure)
    }

    fun start(activity: Activity, callback: Callback) {
        val camera = try {
            Camera.open(options[ScanOption.CAMERA] ?: 0)
        } catch (e: RuntimeException) {
            callback.onFailure(ScanFailure(e.message))
            return
        }
        camera.takePicture(null, null) { jpeg, taken ->
            taken.release()
            activity.runOnUiThread { callback.onDelegate(ICoreDelegate(jpeg)) }
        }
    }
}

enum class ScanOption { CAMERA, LOGGING }

/** Why a capture could not be made. */
class ScanFailure(val message: String?)

/** A capture: the picture of the face, as JPEG. */
class ICoreDelegate(val image: ByteArray)
