/*
 * Drives the home card view models (bills, usage, gold membership, last top-ups) the way the home
 * list does. show sends SetCardDto with an autoLoad flag under the "home" source; the card then
 * loads from its data source and publishes uiState (load prompt, content, reload) beside its own
 * card state. Each card is built on the acquisition backend's Retrofit services, with JSON replies
 * queued per path before the card is shown. A signed-in account is written to AccountUtils in
 * setUp and cleared in tearDown, and tests wait on state with backend.waitUntil and count requests
 * in backend.server.seen.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.datasource.LastTopUpsDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.repository.LastTopUpsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper.LastTopUpsItemMapper
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.card.CardData
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepositoryImpl
import com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home cards' view models, each through its repository (and use case) against a backend on
 * 127.0.0.1, as the home list drives them: a card DTO with autoLoad, then the card's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CardViewModelsTest {

    /**
     * Recreated per test, so each test's seen list starts empty; this is what the exact request
     * counts below rely on.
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
        // Index 0 selects the single account above; tearDown restores -1 and a null login.
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Defaults to a card DTO holding only a dataSourceUrl, with autoLoad true, which starts the
     * request; "home" is the source passed with each event.
     */
    private fun BaseCardViewModel.show(cardDto: HomeCardDTO = HomeCardDTO(dataSourceUrl = "/card"), autoLoad: Boolean? = true) =
        onEvent(BaseCardEvent.SetCardDto(cardDto, autoLoad), "home")

    /**
     * Returns a new view model on every call, so two cards built in one test share no state.
     */
    private fun billCard(): BillCardViewModel {
        val billMicroService = BillModule().providesBillMicroservice(backend.retrofit)
        val repository = BillRepositoryImpl(BillRemoteDataSourceImpl(backend.hesabimService, billMicroService), billMicroService)
        return BillCardViewModel(repository, backend.cmsHelper)
    }

    @Test
    fun billsCardShowsTheLatestPeriodsAmountAndDueDateOnceAndIgnoresLaterCardDtos() {
        // Two bills and their period names; the first periodMatching entry names invoiceId 5.
        backend.server.reply(
            "/getBills.json", 200,
            """{"status":{"code":"0"},"content":{
              "bills":[{"title":"Şubat","dueDate":"12.03.2026","totalAmount":"99,90","invoiceId":4},
                       {"title":"Mart","dueDate":"12.04.2026","totalAmount":"250,00","invoiceId":5}],
              "periodMatching":[{"dt":"Mart 2026","invoiceId":5},{"dt":"Şubat 2026","invoiceId":4}]}}"""
        )
        val viewModel = billCard()

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showContent }

        // The expected bill is invoiceId 5: second in bills, but the one named by the first
        // periodMatching entry, so its amount and due date are shown.
        val bill = viewModel.billUiState.value.activeBill!!
        assertEquals("250,00" to "12.04.2026", bill.totalAmount to bill.dueDate)
        assertEquals("Mart 2026", viewModel.billUiState.value.activePeriodDto?.dt)
        // the home list binds the card again on scroll: no second request
        viewModel.show()
        // Gives any second request time to arrive before the count, which must stay at one.
        backend.settle()
        assertEquals(1, backend.server.seen.size)
        // The card is expected to request the LIGHT form of the bills call.
        assertTrue(backend.server.seen.single().body.contains("\"billRequestType\":\"LIGHT\""))
    }

    @Test
    fun aFailedCardOffersReloadAndLoadsAgainOnRequest() {
        // Code 1005 is a failure: the card offers reload and allows another request instead of
        // showing content.
        backend.server.reply("/getBills.json", 200, """{"status":{"code":"1005","message":"Faturalar alınamadı"}}""")
        val viewModel = billCard()

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showReload }
        assertTrue(viewModel.uiState.value.allowSendingRequestAgain)
        assertFalse(viewModel.uiState.value.showContent)

        backend.server.reply(
            "/getBills.json", 200,
            """{"status":{"code":"0"},"content":{"bills":[{"dueDate":"12.04.2026","totalAmount":"80","invoiceId":5}],
              "periodMatching":[{"dt":"Mart 2026","invoiceId":5}]}}"""
        )
        // LoadContent is the reload path; it sends the request again, which is now answered by the
        // new reply.
        viewModel.onEvent(BaseCardEvent.LoadContent, "home")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showContent }
        assertEquals("80", viewModel.billUiState.value.activeBill?.totalAmount)
    }

    @Test
    fun payNowAsksThePaymentPageUnlessAnAutoPaymentInstructionAsksFirst() {
        val path = "/recurring/invoice/instruction"
        // The popup title is expected to come from this bill page manager label.
        backend.servePageManager("nativeBillPageManager", mapOf("bill.card.autopayment.message" to "Otomatik ödeme talimatın var"))
        backend.server.reply(path, 200, """{"status":{"code":"0"},"content":{"autoPaymentInfos":[{"bankId":"62","bankName":"Garanti"}]}}""")
        val viewModel = billCard()

        // an instruction: the popup asks first, and the payment page waits for its answer
        viewModel.checkAutoPayment(false)
        // A non-empty autoPaymentInfos list sets the response and the popup title and keeps the
        // redirect at false.
        backend.waitUntil({ viewModel.billUiState.value }) { viewModel.billUiState.value.autoPaymentInfoResponseDTO != null }
        assertEquals("Otomatik ödeme talimatın var", viewModel.billUiState.value.autoPaymentPopUpTitle)
        assertEquals(false, viewModel.billUiState.value.redirectPaymentPage)
        // Marks the popup as shown before the next check runs.
        viewModel.setAutoPaymentPopupShowed()

        // none: the payment page is asked for at once, with the auto-payment checkbox, and only once
        backend.server.reply(path, 200, """{"status":{"code":"0"},"content":{"autoPaymentInfos":[]}}""")
        // An empty list redirects at once and offers the auto-payment checkbox.
        viewModel.checkAutoPayment(false)
        backend.waitUntil({ viewModel.billUiState.value }) { viewModel.billUiState.value.redirectPaymentPage == true }
        assertTrue(viewModel.shouldShowAutoPaymentCheckbox())
        // Consumes the redirect flag, so the next wait needs a fresh true.
        viewModel.redirectedPaymentPage()
        assertEquals(false, viewModel.billUiState.value.redirectPaymentPage)

        // a refused check still pays, without the checkbox; a Sol line pays without asking
        backend.server.reply(path, 500, "{}")
        // A 500 still redirects to payment, but without the checkbox.
        viewModel.checkAutoPayment(false)
        backend.waitUntil({ viewModel.billUiState.value }) { viewModel.billUiState.value.redirectPaymentPage == true }
        assertFalse(viewModel.shouldShowAutoPaymentCheckbox())
        viewModel.redirectedPaymentPage()
        // Counts the instruction requests so far: checkAutoPayment(true) must set the redirect
        // synchronously and add no request.
        val asked = backend.server.seen.count { it.path.endsWith(path) }
        viewModel.checkAutoPayment(true)
        assertEquals(true, viewModel.billUiState.value.redirectPaymentPage)
        assertEquals(asked, backend.server.seen.count { it.path.endsWith(path) })
    }

    @Test
    fun cardsWithoutAutoLoadWaitAndCardsWithInlineContentShowWithoutARequest() {
        // With autoLoad false, the card only shows its load prompt and waits.
        val waiting = billCard()
        waiting.show(autoLoad = false)
        assertTrue(waiting.uiState.value.showLoadContent)

        val inline = billCard()
        // Content already on the DTO is shown directly, without a request.
        inline.show(HomeCardDTO(cardContent = CardData()), autoLoad = true)
        assertTrue(inline.uiState.value.showContent)

        backend.settle()
        // settle followed by an empty seen list confirms that neither card called the server.
        assertTrue(backend.server.seen.isEmpty())
    }

    private fun usageCard() = UsageCardViewModel(
        UsageRepositoryImpl(UsageRemoteDataSourceImpl(backend.hesabimService)), backend.cmsHelper
    )

    @Test
    fun usageCardShowsTheRemainingUsageOfEachPackageGroupedForItsDetail() {
        // This endpoint answers with status code "200" and a data field in place of content;
        // balances join groups through group.groupType.
        backend.server.reply(
            "/api/balances/api/v1/do-app/all", 200,
            """{"status":{"code":"200"},"data":{
              "balanceGroups":[{"groupType":"DATA","groupDescription":"İnternet"},{"groupType":"VOICE","groupDescription":"Dakika"}],
              "balanceDtoList":[{"field1":"Süper Paket","remainingQuantity":5120,"balancePercentage":40.0,"group":{"groupType":"DATA"}},
                                {"field1":"Ek Paket","remainingQuantity":1024,"balancePercentage":80.0,"group":{"groupType":"DATA"}},
                                {"field1":"Süper Paket","remainingQuantity":300,"balancePercentage":60.0,"group":{"groupType":"VOICE"}}],
              "leftButton":{"title":"Paket al","url":"app://packages"}}}"""
        )
        val viewModel = usageCard()

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showContent }

        // The remaining quantities are expected in the response's own order.
        assertEquals(listOf(5120L, 1024L, 300L), viewModel.usageUiState.value.responseDto?.balanceDtoList?.map { it.remainingQuantity })
        val detail = viewModel.usageCardDetailModelState.value!!
        // Detail items follow the order of balanceGroups: DATA holds two balances and VOICE holds
        // one.
        assertEquals(listOf("İnternet" to 2, "Dakika" to 1), detail.usageCardDetailItems.map { it.title to it.itemList.size })
        // the buttons are taken only as a pair: the right one is missing, so neither is set
        assertEquals(null, detail.leftButton)
        // startsWith leaves room for a query string after the path.
        assertTrue(backend.server.seen.single().path.startsWith("/api/balances/api/v1/do-app/all"))
    }

    @Test
    fun usageCardWithoutDataOffersReload() {
        // A status with no data is expected to offer reload after exactly one request.
        backend.server.reply("/api/balances/api/v1/do-app/all", 200, """{"status":{"code":"200","description":"Bakiye yok"}}""")
        val viewModel = usageCard()

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showReload }
        assertTrue(viewModel.uiState.value.allowSendingRequestAgain)
        assertEquals(1, backend.server.seen.size)
    }

    @Test
    fun goldMembershipCardShowsItsStatusAndActivationAndActivatingGivesTheGiftPopup() {
        backend.server.reply(
            "/turkcellim_native/gold-membership/main-carts", 200,
            """{"status":{"code":"0"},"content":{"status":"WAITING_FOR_ACTIVATION","title":"Altın Üyelik",
              "goldMembershipActivateDto":{"description":"Hediyen seni bekliyor","activateButtonDto":{"title":"Aktifle"}}}}"""
        )
        // The activate reply is queued up front, so the activation call later finds it waiting.
        backend.server.reply(
            "/turkcellim_native/gold-membership/activate", 200,
            """{"status":{"code":"0"},"content":{"title":"Tebrikler","seeGiftDetailButton":{"title":"Hediyeni gör","url":"app://gifts"}}}"""
        )
        val viewModel = GoldMembershipCardViewModel(
            GoldMembershipRepositoryImpl(GoldMembershipRemoteDataSourceImpl(backend.hesabimService)), backend.cmsHelper
        )

        viewModel.show()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showContent }
        val card = viewModel.goldMembershipCardUiState.value
        assertEquals(MainCartStatus.WAITING_FOR_ACTIVATION to "Altın Üyelik", card.status to card.title)
        assertEquals("Aktifle", card.activateButtonDto?.title)

        // Activation posts to the activate path and stores its response, gift button included, in
        // the card state.
        viewModel.activateGoldMembership()
        backend.waitUntil({ viewModel.goldMembershipCardUiState.value }) {
            viewModel.goldMembershipCardUiState.value.goldMembershipActivateResponseDto != null
        }
        assertEquals("app://gifts", viewModel.goldMembershipCardUiState.value.goldMembershipActivateResponseDto?.seeGiftDetailButton?.url)
    }

    @Test
    fun aRefusedGoldMembershipActivationShowsThePopupsDescription() {
        // The error message expected is the popup's description, not the status message.
        backend.server.reply(
            "/turkcellim_native/gold-membership/activate", 200,
            """{"status":{"code":"1200","message":"İşlem yapılamadı"},"content":{"popupContent":{"popupDescription":"Aktifleme süresi doldu"}}}"""
        )
        val viewModel = GoldMembershipCardViewModel(
            GoldMembershipRepositoryImpl(GoldMembershipRemoteDataSourceImpl(backend.hesabimService)), backend.cmsHelper
        )

        // Activation is called without loading the card first.
        viewModel.activateGoldMembership()
        backend.waitUntil({ viewModel.goldMembershipCardUiState.value }) { viewModel.goldMembershipCardUiState.value.errorMessage != null }
        assertEquals("Aktifleme süresi doldu", viewModel.goldMembershipCardUiState.value.errorMessage)
    }

    @Test
    fun lastTopUpsCardListsTheTopUpsAndShowsAnErrorWhenThereAreNone() {
        // Factory: each call builds a new view model with an empty SavedStateHandle, so the second
        // card does not reuse the first card's list.
        fun card() = LastTopUpsViewModel(
            SavedStateHandle(),
            LastTopUpsRepositoryImpl(LastTopUpsDataSourceImpl(backend.retrofit.create(LastTopUpsMicroService::class.java))),
            LastTopUpsItemMapper(),
            backend.cmsHelper
        )
        backend.server.reply(
            "/prepaid/top-up/transactions", 200,
            """{"status":{"code":"0"},"content":{"lastTopUps":[{"msisdn":"5321112233","packageName":"Süper Paket","paymentDate":"01.03.2026","price":150}]}}"""
        )
        val filled = card()
        filled.show()
        backend.waitUntil({ filled.uiState.value }) { filled.uiState.value.showContent }
        // The mapper turns each top-up's msisdn into the item's phoneNumber.
        assertEquals(listOf("5321112233"), filled.lastTopUpsUiState.value.items.map { it.phoneNumber })

        // The reply is replaced before the second card is built, so only that card sees the empty
        // list.
        backend.server.reply("/prepaid/top-up/transactions", 200, """{"status":{"code":"0"},"content":{"lastTopUps":[]}}""")
        val empty = card()
        empty.show()
        // An empty list is expected to raise showError while content stays hidden.
        backend.waitUntil({ empty.lastTopUpsUiState.value }) { empty.lastTopUpsUiState.value.showError }
        assertFalse(empty.uiState.value.showContent)
    }

}
