/*
 * Builds a permission page in Compose: a header, an instruction, a card with the camera item and a
 * closing note. The page's texts come from the Arabic or the default table, chosen by the app
 * language setting. While the screen is in composition, a CameraPermissionObserver stays attached
 * to the current lifecycle owner, so resuming with camera access granted can move navigation on.
 * The onPermissionsGranted callback is also invoked once when the screen first composes.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.LocalAppSettings as LocalLanguageSettings
import common.ArabicTexts
import common.DefaultTexts
import common.Language as AppLanguage
import common.NavigationManager as AppNavigator
import common.appColors

@Composable
fun PermissionsScreen(
    navigator: AppNavigator,
    navigateOnResume: Boolean,
    onPermissionsGranted: () -> Unit
) {

    // Only AR selects ArabicTexts, and every other language falls back to DefaultTexts. The
    // lookups below use !!, so the "permissions" section and its "header", "instruction" and
    // "content" keys must exist in both tables, or composition throws a NullPointerException.
    val strings =
        if (LocalLanguageSettings.current.language == AppLanguage.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()

    val context = LocalContext.current
    // The owner is captured here because the effect below uses it both as its key and as the
    // lifecycle to observe.
    val owner = LocalLifecycleOwner.current

    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding()
                    .padding(bottom=16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings["permissions"]!!["header"]!!,
                    color = MaterialTheme.appColors.material.onBackground,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings["permissions"]!!["instruction"]!!,
                    color = MaterialTheme.appColors.material.onBackground,
                    style = MaterialTheme.typography.h6
                )
            }
            // The card lists the permission to allow: the camera row, which opens the app's settings.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                shape = RoundedCornerShape(6.dp),
                color = MaterialTheme.appColors.material.surface,
                contentColor = contentColorFor(MaterialTheme.appColors.material.surface)
            ) {
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    PermissionsItem("camera", "cameraDes")
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings["permissions"]!!["content"]!!,
                    color = MaterialTheme.appColors.material.onBackground,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }

    // Keyed on owner: if a different owner arrives, onDispose removes the old observer before a
    // new one is added. This keeps at most one observer attached, and none remains once the screen
    // leaves composition.
    DisposableEffect(key1 = owner) {
        val observer = CameraPermissionObserver(
            navigator = navigator,
            navigateOnResume = navigateOnResume,
            context = context,
        )

        // addObserver replays events up to the owner's current state, so an owner that is already
        // resumed sends ON_RESUME at once and the camera check runs immediately.
        owner.lifecycle.addObserver(observer)

        onDispose {
            // Without this removal, the observer would keep firing navigation on later resumes
            // after the screen is gone.
            owner.lifecycle.removeObserver(observer)
        }
    }

    // Because the key Unit never changes, the block runs only on first composition, not on
    // recompositions. It is called whatever the camera permission state is.
    LaunchedEffect(key1 = Unit, block = {
        onPermissionsGranted()
    })
}
