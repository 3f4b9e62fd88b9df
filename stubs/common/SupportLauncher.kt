// Stand-in for the Zendesk support launcher (Zendesk's SDK is not served): it opens a mail to the
// support address the settings name, where the SDK would open its help centre.
package common

import android.content.Context
import android.content.Intent
import android.net.Uri

class SupportLauncher(private val context: Context) {
    fun open() = context.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@helpdesk.example")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
