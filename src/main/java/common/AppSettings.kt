/*
 * Exposes the activation's id number, read anew on each access.
 */
package common

/** The settings the PIN requests read: the national id the device description is made for. */
class AppSettings(private val activation: ActivationManager) {
    val deviceInfo: String get() = activation.idNumber
}
