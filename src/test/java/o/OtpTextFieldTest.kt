package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtpTextFieldTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun takesAtMostFourDigits() {
        var code = ""
        compose.setContent {
            var value by remember { mutableStateOf("") }
            ExecutorFactory.OTPTextField(value = value, onValueChange = { value = it; code = it })
        }
        val field = compose.onNode(hasSetTextAction())
        field.performTextReplacement("12")
        field.performTextReplacement("12a")
        compose.runOnIdle { assertEquals("12", code) }
        field.performTextReplacement("1234")
        field.performTextReplacement("12345")
        compose.runOnIdle { assertEquals("1234", code) }
    }
}
