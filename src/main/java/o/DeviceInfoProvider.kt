package o

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device description and the app version that activation requests carry. The view models find its
 * members through hidden class lookups (ClassResolver, ClassLookup) under the code's own keys.
 */
class DeviceInfoProvider(private val context: Context) {
    /** The device description for the given national id (the app-set id, where one is known). */
    fun getCentere0LSkKk(idNumber: String): DeviceInfo = DeviceInfo()

    /** The installed app's version. */
    fun getKeyMap(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The device's own IP address, which error reports without a signed-in person carry. */
    fun setMaxEms(): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
}
