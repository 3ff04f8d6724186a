/*
 * Renders the row inside AppTheme on a plain ComponentActivity and checks by text that the balance
 * still appears when the debt status key is one the row does not know.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.response.DebtStatus
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The title and balance row of the TL and TKU status cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TkuOrTlTitleAndBalanceRowTest {

    /**
     * An empty compose rule starts no activity, so the test builds its own with Robolectric and
     * the rule only finds nodes in it.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aStatusKeyOutsideTheKnownOnesStillShowsTheBalance() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme {
                TkuOrTlTitleAndBalanceRow(
                    title = "Telsiz kullanım ücreti", totalDebtAmount = "12,50", debtUnit = "TL",
                    viewIdPrefix = "tku", debtStatus = DebtStatus(key = "warning")
                )
            }
        }

        // Only the amount's node is checked, so the row may show any status decoration for the
        // unknown key.
        compose.onNodeWithText("12,50").assertExists()
    }
}
