/*
 * Draws a ring of 60 dashes, 6 degrees apart, in a square box around centered text, driven by the
 * role in the request view model's state. During a search or action, a launched effect ties a
 * remembered frame counter to the frame clock, and the ring dims a moving run of dashes. On a
 * received request it dims a share set by divisions; otherwise it dims none.
 */
package o

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.withFrameMillis
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

@Composable
fun DashedCircle(viewModel: RequestViewModel, divisions: Int) {
    val configuration = LocalConfiguration.current
    // Collected as state so a role change recomposes the ring and restarts the effect keyed on it.
    val items = viewModel.requestState.role.collectAsState()
    // Remembered across recompositions and written only by the effect loop, always within 0 to 59.
    val currentFrame  = remember { mutableStateOf(0L) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1F),
        contentAlignment = Alignment.Center
    ){
        // While busy, a 12-dash window (wrapping past the last dash) follows the frame counter
        for (i in 0 until 60) when (viewModel.requestState.role.value) {
            Role.SEARCHING,Role.PERFORMING_ACTION ->
                DashDot(actualAngle = i * 6, isDim = i + 0 > currentFrame.value && i + 0 < currentFrame.value + 12 || i + 60 > currentFrame.value && i + 60 < currentFrame.value + 12)
            // For example, divisions 120 and count 4 give 30, so dashes 0 through 30 are dim.
            Role.RECEIVED_REQUEST -> DashDot(actualAngle = i * 6, isDim = i <= divisions / viewModel.count())
            else -> DashDot(actualAngle = i * 6, isDim = false)
        }
        val text = displayText(viewModel)
        // Screens 360 dp wide or narrower get a smaller bold style in place of h2.
        val style = if (configuration.screenWidthDp <= 360) {
            MaterialTheme.typography.subtitle2.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        } else {
            MaterialTheme.typography.h2
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 64.dp)
                .scale(if (displayText(viewModel).length > 250) 0.9F else 1F),
            color = MaterialTheme.appColors.colors.primary,
            textAlign = TextAlign.Center,
            style = style
        )
    }

    // Keying on the role cancels the running loop when the role changes, so frames advance only in
    // the busy roles.
    LaunchedEffect(items.value){
        if (items.value == Role.SEARCHING || items.value == Role.PERFORMING_ACTION){
            // Advances the frame counter by one dash every 20 ms
            while (true){
                withFrameMillis {
                    // A frame time of 1230 ms gives 61, which wraps to dash 1.
                    currentFrame.value = (it / 20) % 60
                }
            }
        }
    }

}
private fun displayText(viewModel : RequestViewModel): String = when(viewModel.requestState.role.value){
    // The request must be non-null here, because the not-null assertion throws otherwise.
    Role.RECEIVED_REQUEST -> if (viewModel.status() == Status.DISMISSIBLE) viewModel.requestState.request!!.name else viewModel.text
    else -> viewModel.text
}
