package sa.gov.selteza.myid.viewmodels

import common.NavigationCommand
import common.NavigationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.NavigationType
import o.PinRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinViewModel

@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {
    @Test
    fun sixDigitsSaveThePinAndGoToConfirm() = runBlocking {
        val repository = PinRepository()
        val navigation = NavigationManager()
        val viewModel = PinViewModel(repository, navigation)

        "12345".forEach { viewModel.addDigit(it.toString()) }
        viewModel.deleteLast()
        "56".forEach { viewModel.addDigit(it.toString()) }

        assertEquals("123456", repository.pin)
        assertEquals("", viewModel.currentPin)
        assertEquals(NavigationCommand(NavigationType.PUSH, "PIN_CONFIRM"), navigation.commands.first())
    }
}
