/*
 * Builds the ID and password form used for login and for several account flows. The public entry
 * turns the route key into a mode, gets the view model from Hilt and hands both to the private
 * overload. The private overload then renders the form, a bottom logo and the error overlays. The
 * form fields, error flags, loading state and messages all live on the view model: the screen
 * reads them on each recomposition and writes typed text straight back. The Next button calls
 * submit with the current mode, and the dialog callbacks reset their own flags.
 */
package o

import common.appColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.compose.BackHandler as BackPressHandler
import app.AppBar
import app.ImageProviderLocal
import app.LocalAppSettings as LocalLocale
import app.Navigator as AppNavigator
import common.Language as AppLanguage
import o.AbsherFlow as LoginMode
import o.ImageType as AppImage
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import sa.gov.selteza.myid.viewmodels.activationViewModels.LoginViewModel

/**
 * Navigation entry point, where key must be the exact name of a LoginMode constant.
 */
@Composable
fun LoginScreen(
        navController: AppNavigator,
        key: String
) {
    val viewModel: LoginViewModel = hiltViewModel()

    // valueOf throws IllegalArgumentException for any key that does not match a constant name
    // exactly, including case, so a malformed route fails here before anything is drawn.
    LoginScreen(
            viewModel = viewModel,
            navController = navController,
            mode = LoginMode.valueOf(key),
    )
    // Replaces the default system back behaviour so back always goes to the actionBack
    // destination, the same one the app bar arrow uses. Unlike the arrow, it does not clear focus
    // first.
    BackPressHandler {
        navController.controller.navigate(LoginDirections.actionBack())
    }
}

@Composable
private fun LoginScreen(
        viewModel: LoginViewModel,
        navController: AppNavigator,
        mode: LoginMode
) {
    // Both requesters are remembered so they survive recomposition. The ID field is given
    // passwordRequester as its next target, which is how focus moves to the password field.
    val focusRequester = remember { FocusRequester() }
    val passwordRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val resources = ImageProviderLocal.getLocalImageProvider().current
    // Picks the Arabic or the default text table by app language. Lookups throughout are section
    // then key, and every !! throws if a section or key is missing from the chosen table.
    val locals = if (LocalLocale.current.language == AppLanguage.AR)
        arabicTexts() else defaultTexts()
    val focusManager = LocalFocusManager.current
    // Holds true for right-to-left layouts, where the forward arrow is shown so the back icon
    // points toward the start side.
    val layoutDirection = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Screen height in dp drives proportional sizes. On an 800 dp screen the spacer above Next is
    // 40 dp and the logo is 72 dp high.
    val config = LocalConfiguration.current

    // The form and the logo are siblings that both fill the whole Surface. The logo column is
    // bottom-arranged, so it stays pinned at the bottom behind or under the form.
    Surface(
            color = MaterialTheme.appColors.colors.background,
            contentColor = contentColorFor(MaterialTheme.colors.background)
    ) {
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        // tapping outside the inputs clears the focus
                        .composed {
                            // indication = null suppresses the ripple on background taps. The
                            // interaction source is remembered inside composed, so each use of the
                            // modifier gets its own source.
                            clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                            ) { focusManager.clearFocus() }
                        },
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //title
            AppBar(
                    title = when (mode) {
                        // The when has no else branch, so adding a LoginMode constant breaks
                        // compilation here until the new mode gets a header key.
                        LoginMode.ACTIVATION -> locals["login"]!!["header"]!!
                        LoginMode.ABSHER_ACCOUNT_ACTIVATION -> locals["login"]!!["absher_activate_account_header"]!!
                        LoginMode.ABSHER_UPDATE_PHONE -> locals["login"]!!["absher_update_number_header"]!!
                        LoginMode.ABSHER_PASSWORD_CHANGE -> locals["login"]!!["absher_change_password_header"]!!
                        LoginMode.ABSHER_PAUSE_ACCOUNT -> locals["login"]!!["absher_pause_account_header"]!!
                    }, icon = if (layoutDirection) GoogleMaterial.Icon.gmd_arrow_forward else GoogleMaterial.Icon.gmd_arrow_back,
                    onBack = {
                        focusManager.clearFocus()
                        navController.controller.navigate(LoginDirections.actionBack())
                    },
                    showBack = true
            )
            Column(
                    modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //instruction
                val instruction = when (mode) {
                    // Three of the five modes share the instruction2 text, while only ACTIVATION
                    // and ABSHER_ACCOUNT_ACTIVATION have their own.
                    LoginMode.ACTIVATION -> locals["login"]!!["instruction"]!!
                    LoginMode.ABSHER_ACCOUNT_ACTIVATION -> locals["login"]!!["absher_instruction"]!!
                    LoginMode.ABSHER_UPDATE_PHONE, LoginMode.ABSHER_PASSWORD_CHANGE,
                    LoginMode.ABSHER_PAUSE_ACCOUNT -> locals["login"]!!["instruction2"]!!

                }
                Text(
                        text = instruction,
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                        color = MaterialTheme.appColors.textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                )
                //inputs
                HawaitiTextField(
                        focusRequester = focusRequester,
                        nextFocusRequester = passwordRequester,
                        value = viewModel.idNumber,
                        onValueChange = { viewModel.idNumber = it },
                )

                //id error
                FieldErrorText(viewModel.showIdNumberError, locals["errors"]!!["F014"]!!)

                // Fixed 8 dp gap between the ID block and the password block.
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                //password
                if (mode !in viewModel.flowsWithoutPassword) {
                    // The password field is composed only for modes outside flowsWithoutPassword.
                    // The password error line below is composed either way and depends solely on
                    // showPasswordError.
                    HawaitiPasswordTextField(
                            focusRequester = passwordRequester,
                            passwordTextValue = viewModel.password,
                            onPasswordTextChange = { viewModel.password = it }
                    )
                }
                //password error
                FieldErrorText(viewModel.showPasswordError, locals["errors"]!!["F015"]!!)

                //next button
                Spacer(modifier = Modifier.padding(bottom = (config.screenHeightDp * 0.05).dp))
                // Captures the mode so that submit receives the flow the screen was opened with.
                // Validation and the result flags are left to the view model.
                val clickNext = {
                    viewModel.submit(mode)
                }
                // isLoading is passed through so the button can show its loading state while a
                // submit is in progress.
                HawaitiButton(
                        modifier = Modifier.fillMaxWidth(),
                        clickNext,
                        isLoading = viewModel.isLoading,
                        text = locals["global"]!!["next"]!!,
                )
            }
        }
        //logo
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom
        ) {
            // The logo resource id comes from the local image provider rather than a fixed
            // drawable. A null contentDescription marks the logo as decorative for accessibility.
            Image(
                    painter = painterResource(id = resources.getImageRes(AppImage.TEAM_LOGO)),
                    contentDescription = null,
                    modifier = Modifier
                            .height((config.screenHeightDp * 0.09).dp)
                            .fillMaxSize()
            )
        }
        //error dialog
        if (viewModel.showB101Error) {
            // The alert has an empty title. Confirm, cancel and dismiss all reset showB101Error,
            // so the dialog leaves composition however it is closed. The snackbar below works the
            // same way: its close action clears showErrorDialog and it shows errorMessage.
            HawaitiAlert(
                    title = "",
                    message = locals["errors"]!!["B101"]!!,
                    onConfirm = { viewModel.showB101Error = false },
                    onCancel = { viewModel.showB101Error = false },
                    onDismiss = { viewModel.showB101Error = false }
            )
        }
        //error snackbar
        HawaitiSnackBar(
                viewModel.showErrorDialog,
                SnackBarState(
                        SnackBarStatus.ERROR,
                        { viewModel.showErrorDialog = false },
                        message = viewModel.errorMessage
                )
        )
    }
}
