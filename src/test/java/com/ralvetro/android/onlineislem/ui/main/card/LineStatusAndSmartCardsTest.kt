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
import com.ralvetro.data.model.card.HomeCardDTO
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

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun BaseCardViewModel.show() =
        onEvent(BaseCardEvent.SetCardDto(HomeCardDTO(dataSourceUrl = "/card"), true), "home")

    private fun lineStatusCard() = TLStatusCardViewModel(
        OtpRepositoryImpl(OtpDataSourceRemoteImpl(backend.hesabimService)),
        backend.cmsHelper,
        GetMsTLCardUiModelUseCase(
            TlCardRepositoryImpl(backend.retrofit.create(TlStatusCardMicroService::class.java)),
            backend.cmsHelper,
            Dispatchers.IO
        )
    )

    private fun serveLineStatus(debtDetails: Boolean) {
        val base = "/turkcellim_native/prepaid-operations/v10"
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
    fun lineStatusCardNeedsEveryPartAndOffersReloadWhenOneIsMissing() {
        serveLineStatus(debtDetails = false)
        val viewModel = lineStatusCard()

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showReload }
        assertEquals(null, viewModel.tlStatusUiState.value.tlCardUiModel)
        assertTrue(viewModel.uiState.value.allowSendingRequestAgain)
    }

}
