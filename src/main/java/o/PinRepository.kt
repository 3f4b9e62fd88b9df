/*
 * A process-wide singleton holding the chosen PIN in memory only; savePin replaces any earlier PIN
 * and clearPin empties it.
 */
package o

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the PIN chosen on the create-PIN screen until the confirm step has checked it.
 */
@Singleton
class PinRepository @Inject constructor() {
    var pin: String? = null
        private set

    fun savePin(pin: String) {
        this.pin = pin
    }

    fun clearPin() {
        pin = null
    }
}
