/*
 * Robolectric tests for the "my products" detail view model, its recycler adapter, and the
 * radio-usage fee (TKU) status card, all wired to an AcquisitionBackend test server. The products
 * view model is built from two sources: a legacy repository over hesabimService and a microservice
 * repository over Retrofit plus the Room product DAO. A page manager setting can switch it to the
 * microservice flow. Tests cover loading and cancelling a service, the server's refusal message,
 * the general error when the microservice flow gets no answers, how adapter rows bind, and the TKU
 * card's debts and reload. As in the other card tests, setUp and tearDown install and clear the
 * signed-in account in AccountUtils.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote.MyProductsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.repository.MyProductsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsCardRecyclerAdapter
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ButtonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardViewModel
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.network.datasources.tlStatus.TlAndTkuAndTkuStatusDataSourceImpl
import com.ralvetro.data.network.repositories.tlStatus.TlAndTkuStatusRepositoryImpl
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.db.ProductDatabase
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The products card's detail ("my products") and the radio-usage fee (TKU) status card: their view
 * models read the signed-in line's tariff and services, and its TKU debts, through their
 * repositories from a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ProductsAndTkuCardsTest {

    /**
     * A new backend per test, so replies and recorded requests never carry over.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321112233"
        )
        // Selects the only account above; tearDown resets it to -1 and clears the login.
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Each call builds a new view model. The flow it takes (legacy or microservice) is decided
     * through ShMsUtil from the content helper, which the page-manager test at the end changes.
     */
    private fun viewModel() = MyProductsDetailViewModel(
        MyProductsDetailRepositoryImpl(MyProductsDetailRemoteDataSourceImpl(backend.hesabimService)),
        MyProductsRepositoryImpl(
            backend.retrofit.create(MyProductsMicroService::class.java),
            ProductDatabase.getDatabase(backend.context).productDao()
        ),
        CmsCommon(backend.context, backend.cmsHelper, backend.prefs),
        backend.cmsHelper,
        ShMsUtil(backend.cmsHelper)
    )

    @Test
    fun productsShowTheLinesTariffAndServicesAndCancellingAServiceReportsTheServersAnswer() {
        // A successful reply with one tariff under packageServices and one service under
        // servicesRedesign.
        backend.server.reply(
            "/getAllMyProducts.json", 200,
            """{"status":{"code":"0"},"content":{"pageTitle":"Ürünlerim",
              "packageServices":{"title":"Tarifem","packageServices":[{"packageName":"Süper Paket 20GB","startToEndDate":"01.03 - 31.03"}]},
              "services":{"servicesTitle":"Servislerim","servicesRedesign":[{"serviceName":"Müzik","offerId":"77","serviceType":"VAS"}]}}}"""
        )
        val viewModel = viewModel()

        viewModel.getAllMyProducts()
        // Loading is asynchronous; the wait ends once the parsed response is published.
        backend.waitUntil({ viewModel.myProductsResponseDtoGenel.value }) { viewModel.myProductsResponseDtoGenel.value != null }

        val products = viewModel.myProductsResponseDtoGenel.value!!
        assertEquals("Ürünlerim", products.pageTitle)
        // single() also checks that exactly one tariff was parsed.
        val tariff = products.packageServices!!.packageServices!!.single()
        assertEquals("Süper Paket 20GB" to "01.03 - 31.03", tariff.packageName to tariff.startToEndDate)
        val service = products.services!!.servicesRedesign!!.single()
        assertEquals("Müzik" to "77", service.serviceName to service.offerId)
        // A successful load leaves the error live data empty.
        assertNull(viewModel.getAllMyProductsError.value)

        // the service's cancel button: the request names the offer and its type
        backend.server.reply("/cancelService.json", 200, """{"status":{"code":"0"},"content":{"resultMessage":"İptal edildi"}}""")
        // The offer id and service type are the ones loaded above for the service row.
        viewModel.cancelService("77", "VAS")
        backend.waitUntil { viewModel.cancelServiceSHResponseDto.value != null }
        // The last recorded cancel request is checked, so the assertion reads the body that
        // cancelService sent.
        val cancel = backend.server.seen.last { it.path.contains("cancelService") }
        assertTrue(cancel.body.contains("77") && cancel.body.contains("VAS"))
    }

    @Test
    fun aCampaignRowsDetailButtonOpensItsDeeplink() {
        // A real activity is needed because the adapter inflates views and starts activities from
        // it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // the rows are material cards, as under the app's theme
        activity.setTheme(com.ralvetro.android.onlineislem.R.style.AppTheme)
        // The second row's button has a title but no url.
        val rows = listOf(
            MyProductsRedesignCampaignDataUiModel(name = "Kampanya", detailButton = ButtonUiModel(title = "Detay", url = "app://campaign/9")),
            MyProductsRedesignCampaignDataUiModel(name = "Bağlantısız", detailButton = ButtonUiModel(title = "Detay"))
        )
        val adapter = MyProductsCardRecyclerAdapter(activity, rows, viewModel(), activity)
        // Each call creates a new holder for the position's view type and binds it, then returns
        // the campaign card's detail text view; a wrong view type would fail the cast.
        fun detailOf(position: Int) = (adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(position))
            .also { adapter.onBindViewHolder(it, position) } as MyProductsCardRecyclerAdapter.ViewHolderCampaignsCard).binding.textViewMyCampaignDetail

        // a button without a link opens nothing
        detailOf(1).performClick()
        // nextStartedActivity is null when no intent was started, so clicking a row without a url
        // starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        val detail = detailOf(0)
        assertEquals("Detay", detail.text.toString())
        detail.performClick()
        // Reading nextStartedActivity consumes the intent. The click must start the deeplink
        // activity with the row's url as its data.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity", started.component?.className)
        assertEquals("app://campaign/9", started.dataString)
    }

    @Test
    fun aServiceRowBoundAfterOneWithAWarningCanBeCancelled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.ralvetro.android.onlineislem.R.style.AppTheme)
        // Only the first service row carries a warning description.
        val rows = listOf(
            MyProductsRedesignServiceItemUiModel(serviceName = "Müzik", cancelButton = ButtonUiModel(title = "İptal et"), warningDescription = "Taahhüt bitmeden iptal edilemez"),
            MyProductsRedesignServiceItemUiModel(serviceName = "Video", cancelButton = ButtonUiModel(title = "İptal et"))
        )
        val adapter = MyProductsCardRecyclerAdapter(activity, rows, viewModel(), activity)
        // One holder is reused for both positions, so the test checks that binding resets the
        // button state rather than keeping it from the earlier row.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as MyProductsCardRecyclerAdapter.ViewHolderServicesCard

        adapter.onBindViewHolder(row, 0)
        // A row with a warning gets a disabled cancel button.
        assertFalse(row.binding.buttonMyServices.isEnabled)
        // the same row, scrolled on to the service without a warning
        adapter.onBindViewHolder(row, 1)
        assertTrue(row.binding.buttonMyServices.isEnabled)
    }

    @Test
    fun whenTheMsPackagesAndServicesBothFailTheGeneralErrorIsGiven() {
        // The property value is a JSON string escaped inside JSON. Its master switch and the
        // PRODUCT_SERVICES_CARD entry put the view model on the MS flow, as asserted below; no
        // replies are registered for that flow's calls.
        backend.servePageManager(
            "nativeGeneralPageManager", emptyMap(),
            mapOf("myaccount_card_ms_sh_details_android" to """{\"masterSwitch\":\"on\",\"cards\":[{\"type\":\"PRODUCT_SERVICES_CARD\",\"min\":\"19.0\"}]}""")
        )
        // the backend answers neither the packages nor the customer services call
        val viewModel = viewModel()

        viewModel.getAllMyProducts()
        assertEquals(ShMsFlowType.MS, viewModel.getFlowType())
        backend.waitUntil { viewModel.getAllMyProductsError.value != null }
        // With both calls unanswered, the error falls back to the localized general error text
        // instead of a server message.
        assertEquals(backend.context.getString(com.sysabex.local.R.string.general_error_description_tr), viewModel.getAllMyProductsError.value)
    }

    @Test
    fun refusedProductsGiveTheServersMessage() {
        // A refusal with code 1005 and a message.
        backend.server.reply("/getAllMyProducts.json", 200, """{"status":{"code":"1005","message":"Ürünler alınamadı"}}""")
        val viewModel = viewModel()

        viewModel.getAllMyProducts()
        backend.waitUntil { viewModel.getAllMyProductsError.value != null }
        assertEquals("Ürünler alınamadı", viewModel.getAllMyProductsError.value)
        // On refusal, no products are published, only the message.
        assertNull(viewModel.myProductsResponseDtoGenel.value)
    }

    @Test
    fun tkuCardShowsTheRadioUsageDebtsAndOffersReloadWhenRefused() {
        // Amounts are served as comma-decimal strings alongside numeric check values; the debt
        // status key is ERROR.
        backend.server.reply(
            "/radio-usage/operations/v2/debt", 200,
            """{"status":{"code":"0"},"content":{"radioUsageDebt":{"radioUsageFee":"12,50","dueDebt":"10,00",
              "overDueDebt":"5,00","overDueDebtToCheck":5.0,"totalDebt":"15,00","totalDebtToCheck":15.0,
              "discountedTotalDebt":"13,50","debtStatus":{"key":"ERROR"},"nextDeductionDate":"20.03.2026"}}}"""
        )
        // The TKU card view model reads its debts through the status repository over
        // hesabimService.
        val viewModel = TkuStatusCardViewModel(
            TlAndTkuStatusRepositoryImpl(TlAndTkuAndTkuStatusDataSourceImpl(backend.hesabimService)), backend.cmsHelper
        )

        viewModel.onEvent(BaseCardEvent.SetCardDto(HomeCardDTO(dataSourceUrl = "/card"), true), "home")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showContent }

        val state = viewModel.tkuStatusUiState.value
        assertTrue(state.shouldShowTkuContent)
        // The displayed fields are the served strings unchanged. In the analytics value, each
        // amount is rewritten with a dot and followed by a comma, in the order overdue 5.00, due
        // 10.00, total 15.00, discounted 13.50; the fee is not included.
        assertEquals(listOf("12,50", "10,00", "5,00", "15,00", "13,50", "20.03.2026"), listOf(
            state.radioUsageFee, state.dueDebt, state.overDueDebt, state.totalDebt, state.discountedTotalDebt, state.nextDeductionDate
        ))
        // the analytics values list the table's amounts with dots, the discounted one last
        assertEquals("5.00,10.00,15.00,13.50,", state.debtValueListToSendAsGaEventParameter)

        // an overdue debt makes the next load wait the payment page manager's seconds first: none here
        backend.servePageManager("NativePaymentPageManager", mapOf("payment.tku.debt.loading.time" to "0"))
        // The test relies on this reply replacing the earlier one for the same path, so the reload
        // receives a refusal.
        backend.server.reply("/radio-usage/operations/v2/debt", 200, """{"status":{"code":"1005","message":"Borç alınamadı"}}""")
        // LoadContent asks the same view model to load again; with the loading time set to 0, it
        // does not wait first.
        viewModel.onEvent(BaseCardEvent.LoadContent, "home")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showReload }
        // After a refusal the card offers a reload and allows the request to be sent again.
        assertTrue(viewModel.uiState.value.allowSendingRequestAgain)
    }
}
