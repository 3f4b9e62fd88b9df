/*
 * Builds the settings screen in Compose from a view model and a map of localized texts.
 * SettingsScreenView gets the view model through Hilt and hands it to SettingsScreen, which lays
 * out the screen top to bottom. The screen holds an expandable fingerprint card shown only when
 * logged out, theme and language pickers, support contacts, "learn more" links, a logout row shown
 * only when logged in, and a footer. Two pieces of remembered state drive the interaction:
 * transitionState opens and closes the card, and showLogoutAlert shows the logout dialog. External
 * links go through one launcher lambda; About and FAQ navigate inside the app.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.DialogBrowserTimeOut
import app.LocalAppSettings
import com.mikepenz.iconics.compose.Image
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language
import common.appColors
import sa.gov.selteza.myid.ui.components.cameraComponents.noRippleClickable
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel

@Composable
fun SettingsScreenView(
    appState: AppState,
    onMenuClicked: (() -> Unit)? = null
) {
    // hiltViewModel returns the view model held by the current ViewModelStoreOwner, so
    // recomposition reuses the same instance instead of creating a new one.
    val viewModel = hiltViewModel<SettingsViewModel>()
    SettingsScreen(
        settingsViewModel = viewModel,
        appState = appState,
        onMenuClicked = onMenuClicked
    )
    // Without a menu callback the system back button leaves the screen
    if (onMenuClicked == null) {
        // BackHandler only intercepts the system back press while this branch is composed, so a
        // screen with a menu callback keeps the default back behaviour.
        BackHandler {
            appState.navigator.onNavigate(backDestination())
        }
    }
}

@Composable
private fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    appState: AppState,
    onMenuClicked: (() -> Unit)?
) {
    // When menu mode is on it decides the nav icon and is also passed to the About and FAQ
    // destinations below.
    val showMenuButton = settingsViewModel.isMenuMode()
    val layoutDirection = LocalLayoutDirection.current
    // Direction comes from the layout, not from the language setting, so icons and URLs follow
    // layout direction while texts follow the app language.
    val isRtl = layoutDirection == LayoutDirection.Rtl
    // Each later lookup is two levels, section then key, and the !! operators throw if a section
    // or key is missing from the chosen map.
    val language = if (LocalAppSettings.current.language == Language.AR) arabicTexts() else defaultTexts()
    // The branches are checked in order, so menu mode wins over direction: an RTL screen in menu
    // mode still shows the menu icon, not a forward arrow.
    val navIcon = when {
        showMenuButton -> GoogleMaterial.Icon.gmd_menu
        isRtl -> GoogleMaterial.Icon.gmd_arrow_forward
        else -> GoogleMaterial.Icon.gmd_arrow_back
    }
    // These intents are rebuilt on every recomposition and only launched from click handlers
    // through open.
    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:8005550100"))
    val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@helpdesk.example"))
    val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleHelpDesk"))
    // RTL layouts get the Arabic policy page and Arabic guide, and all other layouts get the
    // English ones.
    val policyUrl =
        if (isRtl) "https://www.portal.example/ar/policy.html" else "https://www.portal.example/policy.html"
    val guideUrl =
        if (isRtl) "https://www.portal.example/guides/userGuide.pdf" else "https://www.portal.example/guides/userGuideEn.pdf"
    val policyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
    val guideIntent = Intent(Intent.ACTION_VIEW, Uri.parse(guideUrl))
    val context = LocalContext.current
    // A device with no app for a link opens nothing.
    val open = { intent: Intent -> try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { } }
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes on rotation.
    val showLogoutAlert = remember { mutableStateOf(false) }

    // The ids 1, 2 and 3 are what RadioGroup reports back, and they are handed unchanged to
    // updatePreferredTheme.
    val appearanceList = arrayOf(
        RadioButtonItem(1, language["settings"]!!["lightMode"]!!),
        RadioButtonItem(2, language["settings"]!!["darkMode"]!!),
        RadioButtonItem(3, language["settings"]!!["systemColors"]!!)
    )

    // The two language entries use ids 1 and 2, compared with selectedLanguage and passed to
    // updatePreferredLanguage when picked.
    val settingsItem = arrayOf(
        ImageRadioItem(1, stringResource(2131886112), painterResource(2131231008)),
        ImageRadioItem(2, stringResource(2131886163), painterResource(2131230902))
    )

    // One modifier and one shape are shared by every card on the screen, so changing them restyles
    // all cards at once.
    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(10.dp)
    val contactShape = RoundedCornerShape(10.dp)
    // Remembering the specs keeps the same transition objects across recompositions. Both take 500
    // ms, and the fade-in starts at 0.3 alpha rather than fully transparent.
    val enter = remember {
        expandVertically(animationSpec = tween(500), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(500), 0.3f)
    }
    // The exit mirrors the enter: the body shrinks toward its top edge while fading out over the
    // same 500 ms.
    val exit = remember {
        shrinkVertically(animationSpec = tween(500), shrinkTowards = Alignment.Top) +
                fadeOut(animationSpec = tween(500))
    }

    // Starting at false keeps the card collapsed on first show. The same state object feeds both
    // the chevron rotation and AnimatedVisibility, so the arrow and the body always move together.
    val transitionState = remember { MutableTransitionState(false) }
    val transition = updateTransition(transitionState, label = "")
    // The sign depends on the chevron's direction. In LTR the right chevron turns +90° clockwise
    // to point down; in RTL the left chevron turns -90° counter-clockwise and also ends up
    // pointing down.
    val transitionEndAngle = if (isRtl) -90f else 90f
    // No transition spec is given, so the angle moves with Compose's default spring between 0 and
    // the end angle whenever the target state flips.
    val angle: Float by transition.animateFloat(label = "") {
        if (it) transitionEndAngle else 0f
    }

    Box {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
        ) {
            // Whether the user is logged in, not menu mode, decides the action. Logged out
            // navigates to backDestination; logged in calls onMenuClicked, which must then be
            // non-null or the !! throws.
            TopBar(
                language["settings"]!!["header"]!!,
                navIcon,
                onBackClick = {
                    if (!settingsViewModel.isLoggedIn()) {
                        appState.navigator.onNavigate(backDestination())
                    } else {
                        onMenuClicked!!.invoke()
                    }
                },
                modifier = Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics replaces whatever the bar exposes with the localized
                    // "back" label, even when the icon shown is the menu icon.
                    contentDescription = language["global"]!!["back"]!!
                }
            )

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp)
            ) {
                // The fingerprint card only appears for logged-out users, the opposite condition
                // from the logout row further down.
                if (!settingsViewModel.isLoggedIn()) {
                    // Biometric card; tapping it expands its options
                    Column(
                        modifier = Modifier
                            .padding(vertical = 32.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.appColors.materialColors.surface)
                            .noRippleClickable {
                                // While isIRemindLaterVisible is false, taps are ignored and the
                                // row shows a spinner instead of the chevron. The toggle reads
                                // currentState, so a second tap before the animation settles sets
                                // the same target again instead of reversing it.
                                if (settingsViewModel.isIRemindLaterVisible) {
                                    transitionState.targetState = !transitionState.currentState
                                }
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is decorative (null description), so accessibility
                                // reads only the title text beside it.
                                Image(
                                    GoogleMaterial.Icon.gmd_fingerprint,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .size(30.dp),
                                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.materialColors.primary)
                                )
                                Text(
                                    text = language["settings"]!!["ABHSER_TITLE"]!!,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = MaterialTheme.appColors.textColor,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }
                            // The same flag that gates taps chooses the trailing element, so the
                            // chevron only appears when the card can actually be expanded.
                            if (settingsViewModel.isIRemindLaterVisible) {
                                val chevronIcon =
                                    if (isRtl) GoogleMaterial.Icon.gmd_chevron_left else GoogleMaterial.Icon.gmd_chevron_right
                                Image(
                                    chevronIcon,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .size(32.dp)
                                        .rotate(angle),
                                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.materialColors.primary)
                                )
                            } else {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .size(26.dp),
                                    color = MaterialTheme.appColors.materialColors.primary
                                )
                            }
                        }

                        // Driving visibility with visibleState, rather than a boolean, ties the
                        // body to the same state the tap handler and the chevron angle use.
                        AnimatedVisibility(
                            visibleState = transitionState,
                            enter = enter,
                            exit = exit
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.appColors.materialColors.surface),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Surface(modifier = cardModifier, shape = contactShape) {
                                    // SettingsScreenItems is called with the view model, texts and
                                    // app state, and its result is invoked at once inside this
                                    // surface.
                                    SettingsScreenItems(settingsViewModel, language, appState)()
                                }
                            }
                        }
                    }
                }

                Text(
                    text = language["settings"]!!["appearance"]!!,
                    modifier = Modifier.padding(5.dp),
                    color = MaterialTheme.appColors.textColor,
                    style = MaterialTheme.typography.h2
                )

                Surface(modifier = cardModifier, shape = contactShape) {
                    // The selected id is whatever resolveThemeMode returns, cast to Int; a value
                    // of another type would make the cast throw. The callback forwards the tapped
                    // id to the view model.
                    RadioGroup(
                        appearanceList,
                        SettingsViewModel.resolveThemeMode(
                            arrayOf<Any?>(settingsViewModel),
                            -875448272,
                            875448273,
                            System.identityHashCode(settingsViewModel)
                        ) as Int,
                        { themeId -> settingsViewModel.updatePreferredTheme(themeId) }
                    )
                }

                Text(
                    text = language["settings"]!!["defaultMode"]!!,
                    modifier = Modifier.padding(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 10.dp),
                    color = MaterialTheme.appColors.textColor,
                    style = MaterialTheme.typography.caption
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = language["settings"]!!["language"]!!,
                    modifier = Modifier.padding(5.dp),
                    color = MaterialTheme.appColors.textColor,
                    style = MaterialTheme.typography.h2
                )

                Surface(modifier = cardModifier, shape = contactShape) {
                    // Selection state lives in the view model: the group reads selectedLanguage
                    // and reports a new choice back through updatePreferredLanguage.
                    RadioGroupWithImage(
                        settingsItem,
                        settingsViewModel.selectedLanguage,
                        { languageId -> settingsViewModel.updatePreferredLanguage(languageId) }
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                Column {
                    Text(
                        text = language["settings"]!!["support"]!!,
                        modifier = Modifier.padding(5.dp),
                        color = MaterialTheme.appColors.textColor,
                        style = MaterialTheme.typography.h2
                    )

                    Surface(modifier = cardModifier, shape = contactShape) {
                        Column {
                            // The first argument is the text shown; the semantics block replaces
                            // the row's accessible text with only the localized label, so screen
                            // readers never read the raw number or address.
                            CustomerSupportItem(
                                "8005550100",
                                language["settings"]!!["60s"]!!,
                                FontAwesome.Icon.faw_phone,
                                { open(callIntent) },
                                Modifier.clearAndSetSemantics {
                                    contentDescription = language["settings"]!!["60s"]!!
                                }
                            )
                            Divider()
                            // This row launches the social profile intent; as with the other two
                            // rows, a missing handler app is swallowed inside open.
                            CustomerSupportItem(
                                "@ExampleHelpDesk",
                                language["settings"]!!["120m"]!!,
                                FontAwesome.Icon.faw_id_badge,
                                { open(twitterIntent) },
                                Modifier.clearAndSetSemantics {
                                    contentDescription = language["settings"]!!["120m"]!!
                                }
                            )
                            Divider()
                            CustomerSupportItem(
                                "support@helpdesk.example",
                                language["settings"]!!["60m"]!!,
                                FontAwesome.Icon.faw_envelope,
                                { open(emailIntent) },
                                Modifier.clearAndSetSemantics {
                                    contentDescription = language["settings"]!!["60m"]!!
                                }
                            )
                        }
                    }

                    Text(
                        text = language["settings"]!!["supportDesc"]!!,
                        modifier = Modifier.padding(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 10.dp),
                        color = MaterialTheme.appColors.textColor,
                        style = MaterialTheme.typography.caption
                    )
                }

                Column {
                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = language["settings"]!!["learn_more"]!!,
                        modifier = Modifier.padding(5.dp),
                        color = MaterialTheme.appColors.textColor,
                        style = MaterialTheme.typography.h2
                    )

                    Surface(modifier = cardModifier, shape = contactShape) {
                        Column {
                            // About and FAQ stay inside the app and pass showMenuButton to their
                            // destinations. Privacy and the user guide leave the app through open,
                            // so they use the direction-dependent URLs chosen above.
                            SupportItem(
                                language["settings"]!!["about"]!!,
                                GoogleMaterial.Icon.gmd_error_outline,
                                { appState.navigator.onNavigate(aboutDestination(showMenuButton)) }
                            )
                            Divider()
                            SupportItem(
                                language["settings"]!!["faq"]!!,
                                FontAwesome.Icon.faw_question_circle,
                                { appState.navigator.onNavigate(faqDestination(showMenuButton)) }
                            )
                            Divider()
                            SupportItem(
                                language["settings"]!!["privacy"]!!,
                                GoogleMaterial.Icon.gmd_shield,
                                { open(policyIntent) }
                            )
                            Divider()
                            SupportItem(
                                language["settings"]!!["USER_GUIDE"]!!,
                                GoogleMaterial.Icon.gmd_book,
                                { open(guideIntent) }
                            )
                        }
                    }
                }

                // The logout row exists only for logged-in users, so showLogoutAlert can only be
                // set to true from this branch.
                if (settingsViewModel.isLoggedIn()) {
                    Surface(modifier = cardModifier, shape = contactShape) {
                        // Keying remember on the state object keeps one lambda instance while that
                        // object stays the same, so clickable is not handed a new lambda each
                        // recomposition.
                        val onLogoutClick = remember(showLogoutAlert) { { showLogoutAlert.value = true } }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.appColors.materialColors.surface)
                                .clickable(enabled = true, role = Role.Button, onClick = onLogoutClick)
                        ) {
                            // The weight of 0.88 lets the label take the row's free width, which
                            // pushes the icon to the end edge.
                            Text(
                                text = language["settings"]!!["logout"]!!,
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
                                    .weight(0.88f),
                                color = MaterialTheme.appColors.materialColors.error,
                                style = MaterialTheme.typography.body1
                            )

                            Image(
                                GoogleMaterial.Icon.gmd_logout,
                                modifier = Modifier
                                    .padding(top = 10.dp, end = 20.dp, bottom = 10.dp)
                                    .size(20.dp),
                                colorFilter = ColorFilter.tint(MaterialTheme.appColors.materialColors.error)
                            )
                        }
                    }
                }

                // The dialog sits inside the scrolling column and shows for as long as the flag is
                // true; each of its callbacks clears the flag.
                if (showLogoutAlert.value) {
                    val headerText = language["settings"]!!["logout"]!!
                    val alertText = language["alert"]!!["logout"]!!
                    DialogBrowserTimeOut(
                        headerText,
                        alertText,
                        {
                            // The flag is cleared before logout is called, so the dialog goes away
                            // whatever logout then does to the screen.
                            showLogoutAlert.value = false
                            settingsViewModel.logout()
                        },
                        remember(showLogoutAlert) { { showLogoutAlert.value = false } },
                        remember(showLogoutAlert) { { showLogoutAlert.value = false } }
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The footer shows whatever string the view model returns, centred in bold at
                    // 12 sp below all other content.
                    Text(
                        text = settingsViewModel.getZendeskConfig(),
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = MaterialTheme.appColors.textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
