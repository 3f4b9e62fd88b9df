/*
 * Builds a column of support entries, one for each value in the view model's userLatestIndexes, in
 * that list's order. Each value selects a title from the login strings group, a FontAwesome icon
 * and a route: values 1, 2 and 3 give account activation, phone update and account pausing, and
 * any other value gives password change. Tapping an entry wraps its route in a PUSH navigation
 * command and hands it to the host's navigator. Every title lookup uses non-null assertions, so a
 * missing login group or key throws during composition.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome

import common.NavigationCommand as DeepLink
import o.AppState as NavigationHost
import o.NavigationType as LinkType
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel

internal class SettingsScreenItems(
    private val model: SettingsViewModel,
    private val strings: Map<String, Map<String, String>>,
    private val navigation: NavigationHost
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Entries stack from the top and align to the start edge. An empty index list leaves the
        // column empty, and a repeated value shows the same entry more than once, because map is
        // used only to emit each item.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each item value selects which account action entry is shown
            model.userLatestIndexes.map { item ->
                when (item) {
                    // Value 1 shows the activation entry with the id-badge icon and pushes the
                    // activation route when tapped.
                    1 -> SupportItem(
                        strings["login"]!!
                            ["absher_activate_account_header"]!!,
                        painter = FontAwesome.Icon.faw_id_badge,
                        onClick = {
                            navigation.navigator
                                .onNavigate(
                                    DeepLink(
                                        LinkType.PUSH,
                                        "LOGIN/ABSHER_ACCOUNT_ACTIVATION"
                                    )
                                )
                        }
                    )
                    // Value 2 shows the update-number entry with the mobile icon.
                    2 -> SupportItem(
                        strings["login"]!!
                            ["absher_update_number_header"]!!,
                        painter = FontAwesome.Icon.faw_mobile_alt,
                        onClick = {
                            navigation.navigator
                                .onNavigate(
                                    DeepLink(
                                        LinkType.PUSH,
                                        "LOGIN/ABSHER_UPDATE_PHONE"
                                    )
                                )
                        }
                    )
                    // Value 3 shows the pause entry. Any other value, such as 0 or 4, reaches the
                    // change-password entry below, which uses the same pause icon.
                    3 -> SupportItem(
                        strings["login"]!!
                            ["absher_pause_account_header"]!!,
                        painter = FontAwesome.Icon.faw_pause,
                        onClick = {
                            navigation.navigator
                                .onNavigate(
                                    DeepLink(
                                        LinkType.PUSH,
                                        "LOGIN/ABSHER_PAUSE_ACCOUNT"
                                    )
                                )
                        }
                    )
                    else -> SupportItem(
                        strings["login"]!!
                            ["absher_change_password_header"]!!,
                        painter = FontAwesome.Icon.faw_pause,
                        onClick = {
                            navigation
                                .navigator
                                .onNavigate(
                                    DeepLink(
                                        LinkType.PUSH,
                                        "LOGIN/ABSHER_PASSWORD_CHANGE"
                                    )
                                )
                        }
                    )
                }
            }
        }
    }
}
