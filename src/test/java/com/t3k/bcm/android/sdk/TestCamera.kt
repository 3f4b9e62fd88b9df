/*
 * Prepares Robolectric's shadow application and camera service so that camera screens under test
 * can open a camera. It grants the CAMERA permission and, by default, registers one back-facing
 * camera, and tests call it before building their host activity.
 */
package com.t3k.bcm.android.sdk

import android.Manifest
import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** Grants the camera permission and, unless told otherwise, gives the device one back camera ("0"). */
fun grantCamera(withBackCamera: Boolean = true) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // Passing false keeps the permission but leaves the camera service with no cameras, which the
    // QR test uses to provoke a camera problem.
    if (withBackCamera) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }
}
