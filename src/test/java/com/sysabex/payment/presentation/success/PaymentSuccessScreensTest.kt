/*
 * Renders the two success screens directly in a Robolectric ComponentActivity, with no view model,
 * and checks what they show and which callbacks fire. The second test keeps its model in a
 * mutableStateOf, so assigning a copy recomposes the screen with the new values.
 */
package com.sysabex.payment.presentation.success

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentSuccessScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun topUpSuccessShowsTheResultAndLeavesByTheButtonOrBack() {
        var left = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // The trailing lambda is the screen's only exit, and both the button and the back
                // press must call it.
                TopupPaymentSuccessScreen(TopupPaymentSuccessUiModel("Yükleme başarılı", "50 TL yüklendi", "Ana sayfa")) { left++ }
            }
        }
        compose.onNodeWithText("50 TL yüklendi").assertExists()
        compose.onNodeWithText("Ana sayfa").performClick()
        compose.waitForIdle()
        // Back is sent through the activity's OnBackPressedDispatcher, which the screen is
        // expected to handle.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        // One call from the button plus one from back gives 2.
        assertEquals(2, left)
    }

    @Test
    fun recurringPaymentSuccessWaitsWhileLoadingAndGoesOnToMasterpassOtpOnce() {
        var otp = 0
        val state = mutableStateOf(TkuPaymentSuccessUiModel(title = "Talimat verildi", isLoading = true))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { TkuPaymentSuccessScreen(state.value, onClickPrimaryButton = {}, navigateToMpOTPScreen = { otp++ }) }
        }
        // While isLoading is true the title must not be shown.
        compose.onNodeWithText("Talimat verildi").assertDoesNotExist()

        // Loading is turned off and the OTP flag raised in one copy; after idling, the title must
        // appear and the OTP callback must have fired exactly once, not once per recomposition.
        state.value = state.value.copy(isLoading = false, shouldNavigateToMpOTPScreen = true)
        compose.waitForIdle()
        compose.onNodeWithText("Talimat verildi").assertExists()
        assertEquals(1, otp)
    }
}
