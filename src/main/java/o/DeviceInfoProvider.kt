package o

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device description that the activation requests carry, and the device's key. The view models
 * find its members through the hidden class table.
 */
class DeviceInfoProvider(private val context: Context) {
    /** The description for the user of this national id (no app-set id is known here). */
    @Suppress("UNUSED_PARAMETER")
    fun getCentere0LSkKk(idNumber: String): DeviceInfo = DeviceInfo()

    @SuppressLint("HardwareIds")
    fun getKeyMap(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
