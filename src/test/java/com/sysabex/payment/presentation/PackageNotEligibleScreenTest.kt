/*
 * Renders PackageNotEligibleScreen in a plain ComponentActivity under AppTheme and counts exits in
 * one counter. The button click and the system back press both have to call onClickPrimaryButton,
 * so the count ends at 2.
 */
package com.sysabex.payment.presentation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.sysabex.payment.presentation.fail.PackageNotEligibleScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageNotEligibleScreenTest {
    /**
     * An empty rule, since Robolectric builds the activity and the test sets its content itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheReasonAndLeavesByTheButtonOrBack() {
        var left = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { PackageNotEligibleScreen(title = "Paket alınamıyor", description = "Hattınız uygun değil", primaryButtonTitle = "Tamam", onClickPrimaryButton = { left++ }) }
        }
        compose.onNodeWithText("Hattınız uygun değil").assertExists()
        compose.onNodeWithText("Tamam").performClick()
        // Lets the click settle before the back press, so each exit is counted separately.
        compose.waitForIdle()
        // Goes through the activity's back dispatcher, which is where the screen's back handling
        // is registered.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertEquals(2, left)
    }
}
