/*
 * Mutable pairing that names one finger by hand and finger.
 */
package com.t3k.bcm.android.sdk.integration.scan.dtos

import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.Hand

data class BcmFingerHand(
    var hand: Hand,
    var finger: Finger
)
