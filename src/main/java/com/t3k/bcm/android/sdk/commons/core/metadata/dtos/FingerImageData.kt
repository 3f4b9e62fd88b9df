package com.t3k.bcm.android.sdk.commons.core.metadata.dtos

/**
 * Data structure that holds information about a finger image. All members are public and mutable.
 *
 * @property dpi           The DPI of the finger.
 * @property distance      The distance between the finger and the BCM.
 * @property hand          The hand the finger belongs to.
 * @property finger        The finger shown in the image.
 * @property score         The score that describes the quality of the finger.
 */
data class FingerImageData(
    var dpi: Double,
    var distance: Double,
    var hand: String,
    var finger: String,
    var score: Double)
