package sa.gov.selteza.myid.viewmodels.activationViewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import common.NavigationCommand
import common.NavigationManager
import javax.inject.Inject
import o.NavigationType
import o.PinRepository

class PinViewModel @Inject constructor(
    private val repository: PinRepository,
    private val pinNavigator: NavigationManager
) : ViewModel() {

    private val _pin: MutableState<String> = mutableStateOf("")
    
    fun addDigit(digit: String) {
        AddPinNumber(digit)
    }
    
    fun deleteLast() {
        // On an empty PIN dropLast leaves it empty, so deleting never fails.
        PinDeleteLastOperations(currentPin)
    }
    
    private fun PinDeleteLastOperations(text: String) {
        updatePin(text.dropLast(1))
    }
    
    private fun AddPinNumber(digit: String) {
        // Once six digits are held, further input is ignored, so a PIN never grows past six
        // characters. The digit string is appended as given, so a multi-character argument can
        // overshoot six.
        if (currentPin.length == 6) return
        val value = currentPin + digit
        updatePin(value)
        // A complete PIN is handed to the repository and the user moves on to confirm it
        if (currentPin.length == 6) {
            repository.savePin(currentPin)
            // Clearing after saving leaves the entry empty for the confirm screen's input.
            updatePin("")
            pinNavigator.navigate(NavigationCommand(NavigationType.PUSH, "PIN_CONFIRM"))
        }
    }
    
    private fun updatePin(value: String) {
        _pin.value = value
    }
    
    fun resetPin() {
        // Only the repository copy is cleared; the PIN being typed stays as it is.
        repository.clearPin()
    }

    val currentPin: String
        get() = _pin.value

    // The PIN is kept in memory, so the screen never waits on this view model.
    val loading: Boolean = false

}
