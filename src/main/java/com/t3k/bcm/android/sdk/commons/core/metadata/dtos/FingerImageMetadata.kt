package com.t3k.bcm.android.sdk.commons.core.metadata.dtos

/**
 * The metadata of an image. The metadata are a list of [data] where each element
 * represents the metadata of one finger.
 *
 * @property type  The type of the metadata.
 * @property timestamp   The timestamp of the image.
 */
data class FingerImageMetadata(
    var type: String,
    var timestamp: Long,
    var data: List<FingerImageData>)
