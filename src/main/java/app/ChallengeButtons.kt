/*
 * Shows the action buttons for the request held by the view model, picking a row layout by its
 * request type: accept and reject for a challenge, one show button for an OTP, and one dismiss
 * button for a dismissible request. Each button hands its click straight to a single view-model
 * method, so the composable keeps no state of its own. Labels come from nested string maps chosen
 * by the app language.
 */
package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel
import common.Language
import common.RequestType
import common.appColors

@Composable
fun ChallengeButtons(model: RequestViewModel) {
    val language = LocalAppSettings.current.language
    // Arabic strings are used only for AR, and every other language falls back to English. Each
    // label is looked up as a group map and then a key inside it, and the casts throw if either is
    // missing or holds another type.
    val texts = if (language == Language.AR) arabicStrings() else englishStrings()

    // Request types other than these three render nothing, so no buttons appear.
    when (model.getRequestType()) {
        RequestType.CHALLENGE -> {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons in this row have weight 0.5, so they split the width equally, each
                // with 16dp side padding.
                AppButton(
                    text = (texts["fastAccess"] as Map<*, *>)["accept"] as String,
                    icon = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    onClick = {
                        model.accept() // Accept
                    }
                )
                // Reject is drawn in the theme's error color to set it apart from accept.
                AppButton(
                    text = (texts["fastAccess"] as Map<*, *>)["reject"] as String,
                    icon = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    onClick = {
                        model.rejectRequest() // Reject
                    },
                    backgroundColor = MaterialTheme.appColors.colors.error
                )
            }
        }
        RequestType.OTP -> {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The OTP and dismissible rows hold one button each, with its label read from the
                // global group instead of fastAccess.
                AppButton(
                    text = (texts["global"] as Map<*, *>)["Show"] as String,
                    icon = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    onClick = {
                        model.showOtp()
                    }

                )
            }
        }
        RequestType.DISMISSIBLE -> {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                AppButton(
                    text = (texts["global"] as Map<*, *>)["Dismiss"] as String,
                    icon = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    onClick = {
                        model.dismissRequest() // Dismiss
                    }

                )
            }
        }
        else -> {}
    }
}
