/*
 * Checks that ResultActivity shows the finger images handed to its companion, one hand at a time,
 * with a placeholder drawable where a finger has no image. The image helper builds a
 * BcmFingerImage from one 80-pixel-high bitmap of a given width and uses it for both bitmap slots.
 * setFingerImages is called before buildActivity, because the images are already checked right
 * after setup.
 */
package com.t3k.bcm.android.sdk.result

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.Hand
import com.t3k.bcm.android.sdk.R
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    private fun image(hand: Hand, finger: Finger, width: Int) =
        Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888).let { BcmFingerImage(it, it, 500.0, 10.0, 0.9, hand, finger) }

    @Test
    fun showsEachHandsFingerImages() {
        ResultActivity.Companion.setFingerImages(setOf(image(Hand.LEFT, Finger.INDEX, 40), image(Hand.RIGHT, Finger.RING, 60)))
        val controller = Robolectric.buildActivity(ResultActivity::class.java)
        val activity = controller.setup().get()
        val index = activity.requireViewById<ImageView>(R.id.ivFinger1)
        val ring = activity.requireViewById<ImageView>(R.id.ivFinger3)

        // portrait: the left index image is turned 90 degrees, the ring finger has none
        assertEquals(80, (index.drawable as BitmapDrawable).bitmap.width)
        assertEquals(R.drawable.bcm_no_finger_found, shadowOf(ring.drawable).createdFromResId)

        // Choosing the right hand swaps the images: the 60-wide ring bitmap now shows as 60 high,
        // so it is turned too, and the index slot falls back to the placeholder.
        activity.requireViewById<android.view.View>(R.id.rbRight).performClick()
        assertEquals(60, (ring.drawable as BitmapDrawable).bitmap.height)
        assertEquals(R.drawable.bcm_no_finger_found, shadowOf(index.drawable).createdFromResId)

        activity.requireViewById<android.view.View>(R.id.btnContinue).performClick()
        // Pressing continue finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
