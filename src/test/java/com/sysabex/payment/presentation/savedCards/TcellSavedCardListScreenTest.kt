/*
 * Renders TcellSavedCardListScreen with a fixed SavedCardsUiState inside a Robolectric
 * ComponentActivity and checks its texts and its remove action. createEmptyComposeRule brings no
 * activity of its own, so the test builds one and calls setContent on it. The rule then finds
 * nodes in that composition.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.sysabex.payment.presentation.model.CardInfoModel
import com.sysabex.payment.presentation.model.SavedCardType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TcellSavedCardListScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsBothCardListsAndAsksToRemoveTheTappedCard() {
        val removed = mutableListOf<CardInfoModel>()
        // The fourth argument is true here and false for the second card; in the view model test
        // that flag is false only for an expired card, so the expired text is expected from the
        // second card.
        val paycell = CardInfoModel("c1", "İş kartı", "5400********0001", true, SavedCardType.Paycell)
        val masterpass = CardInfoModel("u-1", "Maaş", "4111********1111", false, SavedCardType.Masterpass)
        val state = SavedCardsUiState(
            isLoading = false, toolbarTitle = "Kayıtlı kartlarım", cardExpiredText = "Süresi doldu",
            paycellCardsContainerUiState = PaycellCardsContainerUiState(listOf(paycell), infoText = "Paycell kartların", headerImageTitle = "Paycell"),
            masterpassCardsContainerUiState = MasterpassCardsContainerUiState(listOf(masterpass), infoText = "Masterpass kartların")
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                TcellSavedCardListScreen(
                    uiState = state, onRemoveCardClick = { removed += it }, onOneButtonDialogDismiss = {},
                    onTwoButtonDialogDismiss = {}, openUrl = {}
                )
            }
        }
        compose.onNodeWithText("Kayıtlı kartlarım").assertExists()
        compose.onNodeWithText("İş kartı").assertExists()
        compose.onNodeWithText("Süresi doldu").assertExists()
        // substring matching collects every remove button whose description contains the text; the
        // test expects the match at index 1 to belong to the first list's card.
        compose.onAllNodesWithContentDescription("Kartı sil", substring = true)[1].performClick()
        compose.waitForIdle()
        // The callback must receive exactly the tapped card, once.
        assertEquals(listOf(paycell), removed)
    }
}
