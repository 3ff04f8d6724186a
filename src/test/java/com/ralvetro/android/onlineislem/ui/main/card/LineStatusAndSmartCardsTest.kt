/*
 * Robolectric tests for two home-card view models, the line status card and the smart transactions
 * card, each built against an AcquisitionBackend test server. Each test queues canned JSON replies
 * by path, starts loading, and polls until the view model's state settles. It then checks both the
 * state and the requests the server recorded. setUp installs a signed-in account in the global
 * AccountUtils, and tearDown resets it, so state does not leak between tests that share the
 * process.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsUIState
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote.TlStatusCardMicroService
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.repository.TlCardRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.usecase.GetMsTLCardUiModelUseCase
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.network.datasources.OtpDataSourceRemoteImpl
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.OtpRepositoryImpl
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The line status and smart transactions cards' view models, through their use case and
 * repositories against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class LineStatusAndSmartCardsTest {

    /**
     * Created fresh in each setUp; it supplies the fake server, the Retrofit instance, the service
     * and the content helper that every view model here is wired to.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // a signed-in account: without one the app's interceptor sends every call to the guest
        // paths, which these replies don't answer
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321112233"
        )
        // Index 0 picks the single account in the list above; tearDown puts it back to -1.
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        // The server is stopped and the AccountUtils globals are cleared after every test, because
        // they are static and later tests in the same run would otherwise see this account.
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Sends SetCardDto with a card whose dataSourceUrl is "/card" and the source "home"; in these
     * tests, this event is what starts the card's loading.
     */
    private fun BaseCardViewModel.show() =
        onEvent(BaseCardEvent.SetCardDto(HomeCardDTO(dataSourceUrl = "/card"), true), "home")

    /**
     * The use case runs on Dispatchers.IO, so results arrive off the test thread; that is why each
     * test polls with waitUntil instead of asserting right after show().
     */
    private fun lineStatusCard() = TLStatusCardViewModel(
        OtpRepositoryImpl(OtpDataSourceRemoteImpl(backend.hesabimService)),
        backend.cmsHelper,
        GetMsTLCardUiModelUseCase(
            TlCardRepositoryImpl(backend.retrofit.create(TlStatusCardMicroService::class.java)),
            backend.cmsHelper,
            Dispatchers.IO
        )
    )

    /**
     * Registers one reply for each of the five endpoints the line status card reads. With
     * debtDetails false, the debt-details reply keeps the success status but drops "data", and the
     * second test expects that one missing part to fail the whole card.
     */
    private fun serveLineStatus(debtDetails: Boolean) {
        val base = "/turkcellim_native/prepaid-operations/v10"
        // Wraps a data value in the success envelope, e.g. ok("42.5") gives
        // {"status":{"code":"200"},"data":42.5}.
        fun ok(data: String) = """{"status":{"code":"200"},"data":$data}"""
        backend.server.reply("$base/balance/tl-amount", 200, ok("42.5"))
        backend.server.reply("$base/transactions/last-refill-date", 200, ok("\"01.03.2026\""))
        backend.server.reply("$base/transactions/line-details", 200, ok("""{"limitationDate":"01.06.2026","cancelDate":"01.09.2026","lineStatus":"ACTIVE"}"""))
        backend.server.reply("$base/transactions/radio-usage/debt/total", 200, ok("""{"totalDebt":"3.20","totalDebtMessage":"TKÜ kesintisi"}"""))
        backend.server.reply(
            "$base/transactions/dynamic-advance/debt-details", 200,
            if (debtDetails) ok("""{"totalDebt":15.0}""") else """{"status":{"code":"200"}}"""
        )
    }

    @Test
    fun lineStatusCardShowsBalanceLastTopUpLineDatesAndDebts() {
        serveLineStatus(debtDetails = true)
        val viewModel = lineStatusCard()

        viewModel.show()
        // Polls until the card's ui state reports showContent, which happens only once every part
        // has been read.
        backend.waitUntil({ viewModel.uiState.value to viewModel.tlStatusUiState.value }) { viewModel.uiState.value.showContent }

        val state = viewModel.tlStatusUiState.value
        val card = state.tlCardUiModel!!
        // Each field is the served value passed through as text; the numeric 15.0 from
        // debt-details comes back as the string "15.0".
        assertEquals(listOf("42.5", "01.03.2026", "01.06.2026", "01.09.2026", "3.20", "15.0"), listOf(
            card.remainingTLBalance, card.lastTopUpRefillDate, card.semiActiveDate, card.cancelDate,
            card.tkuTotalUsageChargeAmount, card.dynamicAdvanceDebtCharge
        ))
        // a radio-usage (TKU) debt with its message shows the tax area; a positive advance debt its row
        assertEquals(listOf(true, true, true), listOf(state.isTaxAreaVisible, state.isTaxDescVisible, state.isDABVisible))
        // Exactly five requests: one per endpoint, none of them repeated.
        assertEquals(5, backend.server.seen.count { it.path.contains("/prepaid-operations/") })
    }

    @Test
    fun lineStatusCardNeedsEveryPartAndOffersReloadWhenOneIsMissing() {
        serveLineStatus(debtDetails = false)
        val viewModel = lineStatusCard()

        viewModel.show()
        // Polls for showReload instead of showContent, because the card cannot be built without
        // the debt details.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showReload }
        assertEquals(null, viewModel.tlStatusUiState.value.tlCardUiModel)
        assertTrue(viewModel.uiState.value.allowSendingRequestAgain)
        // all five parts were asked for
        assertEquals(5, backend.server.seen.count { it.path.contains("/prepaid-operations/") })
    }

    /**
     * Built fresh per test, with the repository over the backend's hesabimService and its content
     * helper.
     */
    private fun smartTransactions() = SmartTransactionsViewModel(
        SmartTransactionsRepositoryImpl(SmartTransactionsRemoteDataSourceImpl(backend.hesabimService)),
        backend.cmsHelper
    )

    @Test
    fun smartTransactionsCardListsTheTransactionsAndReusesThemUntilAReloadIsAsked() {
        // Status code "0" is success here. The first transaction's offerId o1 is listed as
        // eligible, and the second has no offerId.
        backend.server.reply(
            "/turkcellim_android/myaccount/card/smartTransactions.json", 200,
            """{"status":{"code":"0"},"content":{"transactions":[{"title":"Fatura öde","actionUrl":"app://bills","offerId":"o1"},
              {"title":"TL yükle","actionUrl":"app://topup"}],"eligibleTransactions":["o1"]}}"""
        )
        val viewModel = smartTransactions()

        viewModel.getSmartTransactions()
        backend.waitUntil({ viewModel.smartTransactionsUiState.value }) {
            viewModel.smartTransactionsUiState.value is SmartTransactionsUIState.SmartTransactionsList
        }
        val list = (viewModel.smartTransactionsUiState.value as SmartTransactionsUIState.SmartTransactionsList).list
        // Both transactions come back, in the served order, including the one with no offerId.
        assertEquals(listOf("app://bills", "app://topup"), list.map { it.actionUrl })

        // the home list asks again on scroll: the cached answer is kept
        fun asked() = backend.server.seen.filter { it.path.contains("smartTransactions.json") }
        // A second plain request must not reach the server: settle lets any pending work finish
        // before the request count is checked.
        viewModel.getSmartTransactions()
        backend.settle()
        assertEquals(1, asked().size)
        // The first load sent smartBill false in its body.
        assertTrue(asked()[0].body.contains("\"smartBill\":false"))

        // An explicit reload bypasses the cached answer; with no initial delay, the second request
        // is sent straight away and carries the new flag.
        viewModel.reloadSmartTransactions(smartBill = true, withInitialDelay = false)
        backend.waitUntil({ asked().size }) { asked().size == 2 }
        assertTrue(asked()[1].body.contains("\"smartBill\":true"))
    }

    @Test
    fun refusedSmartTransactionsGiveTheServersMessage() {
        // A refusal has a non-zero code and a message but no content.
        backend.server.reply(
            "/turkcellim_android/myaccount/card/smartTransactions.json", 200,
            """{"status":{"code":"1100","message":"Akıllı işlemler alınamadı"}}"""
        )
        val viewModel = smartTransactions()

        viewModel.getSmartTransactions()
        backend.waitUntil({ viewModel.smartTransactionsUiState.value }) {
            viewModel.smartTransactionsUiState.value is SmartTransactionsUIState.Error
        }
        // The Error state carries the server's message unchanged.
        assertEquals(
            SmartTransactionsUIState.Error("Akıllı işlemler alınamadı"),
            viewModel.smartTransactionsUiState.value
        )
    }

}
