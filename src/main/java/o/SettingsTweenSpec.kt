/*
 * Transition spec that gives every segment of a Compose transition a 500 millisecond tween,
 * whatever its states.
 */
package o

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private val SettingsTweenSpec: @Composable Transition.Segment<Any?>.() -> FiniteAnimationSpec<Any?> = {
    tween(durationMillis = 500)
}
