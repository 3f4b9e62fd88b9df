/*
 * Produces rescaled copies of a finger bitmap, one for each percentage from minPercent to
 * maxPercent in step increments.
 */
package com.t3k.bcm.android.sdk.integration.consolidation

import android.graphics.Bitmap

object BcmConsolidation {

    fun generate(fingerImage: Bitmap, maxPercent: Int = 120, minPercent: Int = 85, step: Int = 5): Set<Bitmap> {
        val consolidations: MutableSet<Bitmap> = mutableSetOf()

        for (value in minPercent..maxPercent step step) {
            // Width and height truncate toward zero, so 85% of 201 pixels gives 170. The defaults
            // give eight sizes, 85 through 120.
            consolidations.add(Bitmap.createScaledBitmap(fingerImage, (fingerImage.width * (value.toDouble()/100)).toInt(), (fingerImage.height * (value.toDouble()/100)).toInt(), false))
        }
        return consolidations
    }
}
