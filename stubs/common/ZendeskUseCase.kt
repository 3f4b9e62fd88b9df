// Stand-in for the app's Zendesk support settings (Zendesk's SDK is not served): no Zendesk account is
// configured here, so there is no config and the settings show the app's own support rows.
package common

class ZendeskUseCase {
    val config: Config? = null

    class Config(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }
}
