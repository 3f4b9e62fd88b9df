/*
 * Shows a typewriter effect in which an Animatable holds how many characters of the slogan are
 * visible. One LaunchedEffect, keyed on isDeleting, animates that count up to the full length or
 * down to zero. A second LaunchedEffect, keyed on the count, acts only at the two ends: it waits
 * 500 ms and flips isDeleting. At zero it also swaps displayText between the primaryStrings and
 * secondaryStrings slogans.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay

// Types the slogan out, pauses, deletes it again and then switches to the other string table.
@Composable
fun TypeWriter() {
    // Changing this value restarts the effect keyed on it, which reverses the animation.
    var isDeleting by remember { mutableStateOf(false) }
    // The value is the visible character count, kept as a float so it can be animated.
    val alpha = remember { mutableStateOf(Animatable(0f)) }
    var displayText by remember {
        mutableStateOf(
            primaryStrings()["global"]!![
                "slogan"
            ]!!
        )
    }
    var isModuloText by remember { mutableStateOf(false) }
    Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt truncates, so a value of 3.7 shows 3 characters.
            val text = displayText.substring(0, alpha.value.value.toInt())
            Text(
                text = text,
                modifier = Modifier.clearAndSetSemantics { },
                color = contentColorFor(backgroundColor = MaterialTheme.appColors.background),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )
        }
    // This key changes on every animation frame, so the effect reruns each time but only acts at
    // zero or at the full length.
    LaunchedEffect(alpha.value.value) {
        if (isDeleting) {
            if (alpha.value.value <= 0f) {
                isModuloText = !isModuloText
                val text = if (isModuloText) secondaryStrings() else primaryStrings()
                displayText =
                    text["global"]!!["slogan"]!!
                // Setting isDeleting to false after this pause starts typing the new slogan.
                delay(500)
                isDeleting = false
            }
        } else {
            if (alpha.value.value >= displayText.length) {
                delay(500)
                isDeleting = true
            }
        }
    }
    LaunchedEffect(isDeleting) {
        // The timing is fixed for the whole string, so a 20-character slogan types at 10
        // characters per second and is deleted at 20 per second.
        alpha.value.animateTo(
            targetValue = if (isDeleting) 0f else displayText.length.toFloat(),
            animationSpec = tween(
                durationMillis = if (isDeleting) 1000 else 2000,
                easing = LinearEasing
            )
        )
    }
}
