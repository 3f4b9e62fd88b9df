/*
 * Holds one Double weight per finger, each with a default.
 */
package com.t3k.bcm.android.sdk.commons.calibration.dtos

/**
 * Defaults range from 1.0 (middle) to 1.9 (pinky).
 */
data class FingerScoreWeights(val thumb: Double = 1.25, val index: Double = 1.47, val middle: Double = 1.0, val ring: Double = 1.25, val pinky: Double = 1.9)
