/*
 * Reads device facts for requests and clears the stored session. getKeyMap is overloaded: without
 * an argument it returns the version name, or an empty string when there is none; with a message
 * it shows that message as a toast. setMaxEms returns the first IPv4 address that is not loopback,
 * or null when no interface has one.
 */
package o

import android.content.Context
import android.widget.Toast
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device description and the app version that activation requests carry. The view models find its
 * members through hidden class lookups (ClassResolver, ClassLookup) under the code's own keys.
 */
class DeviceInfoProvider(private val context: Context) {
    /** The device description for the given national id (the app-set id, where one is known). */
    fun getCentere0LSkKk(idNumber: String?): DeviceInfo = DeviceInfo()

    /** The installed app's version. */
    fun getKeyMap(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The device's own IP address, which error reports without a signed-in person carry. */
    fun setMaxEms(): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress

    /** The session ended (logout, a session error): the activation stored on this device is forgotten. */
    fun fastDistinctBy() {
        // Removes the three stored keys and sets FAST_LOGIN to false. apply commits in memory at
        // once but writes to disk asynchronously.
        context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .remove("TOKEN").remove("TRANS_ID").remove("ID").putBoolean("FAST_LOGIN", false).apply()
    }

    /** Tells the person why the session ended. */
    fun getKeyMap(message: String) {
        // Toast needs a thread with a Looper, such as the main thread.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
