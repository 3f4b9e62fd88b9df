/*
 * Checks that BcmConsolidation.generate returns scaled copies of a bitmap, one for each percentage
 * step between a minimum and a maximum. It also checks that it returns nothing when the minimum
 * exceeds the maximum.
 */
package com.t3k.bcm.android.sdk.integration.consolidation

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BcmConsolidationTest {

    @Test
    fun generatesOneScaledCopyPerStep() {
        val finger = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)

        val copies = BcmConsolidation.generate(finger)

        // With the defaults the first copy is 85% (200 to 170 and 100 to 85) and the last is 120%
        // (200 to 240), so eight copies fit steps of 5: 85, 90, and so on up to 120.
        assertEquals(8, copies.size)
        assertEquals(170, copies.first().width)
        assertEquals(85, copies.first().height)
        assertEquals(240, copies.last().width)
    }

    @Test
    fun minAboveMaxGivesNoCopies() {
        val finger = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        assertTrue(BcmConsolidation.generate(finger, maxPercent = 80, minPercent = 90).isEmpty())
    }
}
