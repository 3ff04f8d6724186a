/*
 * Builds TcellSavedCardListViewModel on a fresh PaymentBackend per test and checks how its uiState
 * merges the two card sources, chooses the removal dialog and handles a failed source. setUp
 * scripts the wallet token and the gateway card list. Each test then adds the account-access
 * reply, through masterpassCards or its own failing reply, before creating the view model, because
 * loading starts on construction with no further call. settled polls the state until the test's
 * condition holds.
 */
package com.sysabex.payment.presentation.savedCards

import android.os.Looper
import com.ralvetro.core.CoreLibApplication
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.presentation.model.CardInfoModel
import com.sysabex.payment.presentation.model.SavedCardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The saved cards screen's view model: Paycell cards from the gateway and Masterpass cards from
 * the card SDK (token from the gateway), all served on 127.0.0.1, with the texts from the content
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TcellSavedCardListViewModelTest {

    private lateinit var backend: PaymentBackend

    @Before
    fun setUp() {
        // These four texts are the ones the assertions look for: the title, the load error and the
        // two removal messages.
        backend = PaymentBackend(
            """"stored.card.screen.title":"Kayıtlı kartlarım","popup.card.error.desc":"Kartlar alınamadı",
               "stored.card.masterpass.connectionremove.popup.desc":"Masterpass bağlantınız kaldırılacak",
               "stored.card.masterpass.deletecard.popup.desc":"Kart silinecek""""
        )
        backend.server.reply(
            "/payment/masterpass/token/wallet", 200,
            """{"status":{"code":"0"},"content":{"token":"jwt-9","clientId":"42","macroMerchantId":"TG1","userId":"u-1"}}"""
        )
        // One non-expired card for the first list; its id c1 is also the path of the instructions
        // reply in the last test.
        backend.server.reply(
            "/payment/credit-cards", 200,
            """{"status":{"code":"0"},"content":{"cardInfoList":[{"cardId":"c1","alias":"İş","maskedCardNo":"5400********0001","expired":false}]}}"""
        )
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds the account-access reply through backend.mp with one card per alias. Each card's
     * unique number is "u-" plus its alias, and only the alias eski is marked expired, so "work"
     * gives u-work and is not expired.
     */
    private fun masterpassCards(vararg aliases: String) = backend.server.reply(
        "/mp/account/account-access", 200,
        backend.mp(
            """{"accountKey":"905551112233","accountState":"Active","accountInformation":{"isAccountLinked":true},"recipientCards":[],
              "cards":[${aliases.joinToString(",") { """{"cardAlias":"$it","maskedCardNumber":"411111******1111","uniqueCardNumber":"u-$it","isExpired":${it == "eski"}}""" }}]}"""
        )
    )

    /**
     * Idles the paused main looper every 5 ms and returns the current state once the condition
     * holds or 30 000 ms have passed, leaving the assertions to fail on a timeout.
     */
    private fun settled(viewModel: TcellSavedCardListViewModel, done: (SavedCardsUiState) -> Boolean): SavedCardsUiState {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return viewModel.uiState.value
    }

    /**
     * A new view model on each call; constructing it is what starts loading.
     */
    private fun viewModel() = TcellSavedCardListViewModel(backend.pgwRepository, backend.cmsHelper, backend.provider)

    @Test
    fun paycellAndMasterpassCardsAreListedTogether() {
        masterpassCards("work", "eski")

        val state = settled(viewModel()) { !it.isLoading }

        assertEquals("Kayıtlı kartlarım", state.toolbarTitle)
        assertEquals(listOf("c1"), state.paycellCardsContainerUiState.cardList.map { it.cardId })
        // In this mapping, uniqueCardNumber becomes the card id and cardAlias the name. The flag
        // is the inverse of isExpired, so work gives true and eski gives false, and the list keeps
        // the reply's order.
        assertEquals(
            listOf(
                CardInfoModel("u-work", "work", "411111******1111", true, SavedCardType.Masterpass),
                CardInfoModel("u-eski", "eski", "411111******1111", false, SavedCardType.Masterpass)
            ),
            state.masterpassCardsContainerUiState.cardList
        )
        // With both lists filled, isCardListEmpty must be false.
        assertFalse(state.isCardListEmpty())
    }

    @Test
    fun removingTheOnlyMasterpassCardAsksToUnlinkTheAccount() {
        masterpassCards("work")
        val viewModel = viewModel()
        val card = settled(viewModel) { !it.isLoading }.masterpassCardsContainerUiState.cardList.single()

        // onRemoveCardClick updates the state at once, so it is read without settling; for the
        // only card in its list the connection-removal text is expected rather than the card
        // deletion text.
        viewModel.onRemoveCardClick(card)

        assertTrue(viewModel.uiState.value.showTwoButtonDialog)
        assertEquals("Masterpass bağlantınız kaldırılacak", viewModel.uiState.value.twoButtonDialogData!!.message)
    }

    @Test
    fun aFailedCardSourceShowsTheErrorAndLeavesTheScreenOnItsButton() {
        // Only the card account source fails; the gateway card list is still served.
        backend.server.reply("/mp/account/account-access", 500, "{}")

        val viewModel = viewModel()
        val state = settled(viewModel) { it.showOneButtonDialog }

        assertTrue(state.hasAnyError)
        assertEquals("Kartlar alınamadı", state.oneButtonDialogData!!.message)
        // Though the gateway served a card, the first list is expected to stay empty once the
        // other source fails.
        assertTrue(state.paycellCardsContainerUiState.cardList.isEmpty())
        // The dialog's button must both finish the page and hide the dialog.
        state.oneButtonDialogData!!.onClickButton!!.invoke()
        assertTrue(viewModel.uiState.value.pageFinish)
        assertFalse(viewModel.uiState.value.showOneButtonDialog)
    }

    @Test
    fun confirmingTheInstructionWarningLeavesTheNavigationToTheRecurringPackagesRaised() {
        masterpassCards("work")
        // The instructions request for card c1 gets status code 50002 with empty content.
        backend.server.reply("/payment/instructions/c1", 200, """{"status":{"code":"50002"},"content":{}}""")
        val viewModel = viewModel()
        val card = settled(viewModel) { !it.isLoading }.paycellCardsContainerUiState.cardList.single()

        // Two dialogs follow in a row: the removal confirmation, whose positive button starts the
        // instructions request, and then the warning, awaited once loading has ended.
        viewModel.onRemoveCardClick(card)
        viewModel.uiState.value.twoButtonDialogData!!.onClickPositiveButton!!.invoke()
        val warning = settled(viewModel) { !it.isLoading && it.showTwoButtonDialog }.twoButtonDialogData!!
        warning.onClickPositiveButton!!.invoke()

        // Raised until the screen has navigated and clears it, so its collector can see it.
        assertTrue(viewModel.uiState.value.navigateToAutoPaymentListandCancelPage)
    }
}
