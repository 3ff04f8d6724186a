/*
 * Drives home-card composables and view models under Robolectric against an AcquisitionBackend
 * that each test creates in setUp and stops in tearDown, and checks what taps on them start. Most
 * tests first put CMS keys or JSON replies on the backend and build the view model or composable
 * from the backend's helpers. They then set the content on a plain ComponentActivity, click a node
 * found by text or test tag, and read the next started intent from Robolectric's shadow of that
 * activity. The signed-in line lives in the static AccountUtils fields, so setUp fills them with
 * one individual postpaid account and tearDown clears them, keeping that state from leaking
 * between tests.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.customview.compose.startAutoSlide
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetAutoPaymentUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetInvoicesMSUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.component.BillsBottom
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.datasource.LastTopUpsDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.repository.LastTopUpsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper.LastTopUpsItemMapper
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsList
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsVisibleItemSize
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel
import com.ralvetro.android.onlineislem.ui.main.home.HomeCardListScreen
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home cards' actions handing on: the shopping buttons card shows the buttons that the CMS gives the
 * signed-in line's segment, and a tap on a button or on a banner of the banner list opens its
 * deeplink through the deeplink screen; the last top-ups card's repeat icon opens the top-up that the
 * backend gives the row; a bar of the bill card stands for its own period's bill and picks that
 * period; with the CMS's MS switch on for bill cards, the home list's bill card is the MS one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HomeCardActionsTest {

    /**
     * An empty rule: each test builds its own activity with Robolectric and calls setContent
     * itself, and the rule then finds and clicks nodes in that content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Made fresh in setUp for every test; lateinit so tearDown can stop whichever instance the
     * test used.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The shopping buttons test expects this single postpaid INDIVIDUAL account to read the
        // indpostpaid keys and not the corpostpaid ones.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5321112233", paymentType = "POSTPAID", customerType = "INDIVIDUAL", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5321112233"
        )
        // Index 0 selects the only account in the list above.
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        // Stopped first, then the static login fields are reset to null and -1, so no later test
        // starts with this account already signed in.
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun anIndividualPostpaidLinesButtonOpensItsDeeplink() {
        // The second map carries the deeplink apart from the text keys; the button is found by the
        // value of the .text key, not the .name key.
        backend.servePageManager(
            "nativeSysabexRedesignPageManager",
            mapOf(
                "indpostpaid.first.button.name" to "Fatura öde",
                "indpostpaid.first.button.text" to "Faturanı öde",
                // the corporate segment's button is not this line's
                "corpostpaid.first.button.text" to "Kurumsal teklif"
            ),
            mapOf("indpostpaid.first.button.deeplink" to "app://paybill")
        )
        // Built only after the keys are served, from the backend's CMS helper.
        val viewModel = ShoppingButtonsViewModel(backend.cmsHelper)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { ShoppingButtonsCardScreen(model = viewModel, onDrawingComplete = {}) } }

        compose.onNodeWithText("Faturanı öde").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Kurumsal teklif").assertDoesNotExist()
        // The click must have started the deeplink activity with the CMS deeplink as the intent's
        // data.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity", started.component?.className)
        assertEquals("app://paybill", started.dataString)
    }

    @Test
    fun aTappedBannerOpensItsDeeplink() {
        // the list reads its slide timer through the application's CMS helper; 0 keeps it still
        backend.servePageManager("nativeSysabexRedesignPageManager", mapOf("redesign.banner.swipe.timer" to "0"))
        // Set before setContent, so the first composition of the list already sees the zero timer.
        HesabimApplication().cmsHelper = backend.cmsHelper
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The banner's tag below ends in its position, 0 for this only banner; the empty
            // imageUrl leaves buttonUrl as the one value under test.
            AppTheme { BannerList(bannerList = listOf(BannerCardDTO(imageUrl = "", buttonUrl = "app://campaign/42"))) }
        }

        compose.onNodeWithTag("ui-main-card-newBannerList-normal-banner-0").performClick()
        compose.waitForIdle()

        val started = shadowOf(activity).nextStartedActivity
        // Only the intent's data is checked here; the target class is asserted in the button and
        // top-up tests.
        assertEquals("app://campaign/42", started.dataString)
    }

    @Test
    fun theStoreFindersBannerListDrawsWithNoBanners() {
        backend.servePageManager("nativeSysabexRedesignPageManager", mapOf("redesign.banner.swipe.timer" to "0"))
        HesabimApplication().cmsHelper = backend.cmsHelper
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // An empty list shown in the store finder's mode, the case the next check covers.
        activity.setContent { AppTheme { BannerList(bannerList = emptyList(), isShownInNearestStoreScreen = true) } }

        // the pager is drawn, with no page in it
        compose.onNodeWithTag("ui-main-card-newBannerList-normal-banner-0").assertExists()
    }

    @Test
    fun eachBillPeriodsBarIsDrawnForItsOwnBillAndPicksItsPeriod() {
        // No page manager keys are served here; BillsBottom is also handed the backend's helper
        // directly.
        HesabimApplication().cmsHelper = backend.cmsHelper
        // Periods and bills pair up by invoiceId: march is 5 for the 300 bill, february is 4 for
        // the 100 bill.
        val march = BillPeriodDto(invoiceId = 5, monthStrUpperCase = "MART")
        val february = BillPeriodDto(invoiceId = 4, monthStrUpperCase = "ŞUBAT")
        var picked: BillPeriodDto? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // preSelected is march, so only a click on february's bar can leave picked holding
                // february; onSelected just records the period it is given.
                BillsBottom(
                    // the periods come in another order than the bills, and one has no bill
                    periodList = listOf(march, february, BillPeriodDto(invoiceId = 3, monthStrUpperCase = "OCAK")),
                    billList = listOf(BillDto(invoiceId = 4, totalAmount = "100"), BillDto(invoiceId = 5, totalAmount = "300")),
                    preSelected = march, onSelected = { picked = it }, cmsHelper = backend.cmsHelper, viewId = "bills-"
                )
            }
        }

        // the higher bill gets the full height, the lower one its share
        compose.onNodeWithTag("bills-bill-month-graph-container-0").assertHeightIsEqualTo(72.dp)
        // Bar 0 is march's 300 bill at 72.dp and bar 1 is february's 100 bill at 44.dp, so the
        // bars follow periodList order, not billList order; clicking bar 1 hands february to
        // onSelected.
        compose.onNodeWithTag("bills-bill-month-graph-container-1").assertHeightIsEqualTo(44.dp).performClick()
        // OCAK, invoiceId 3, has no bill, so no third bar is drawn.
        compose.onNodeWithTag("bills-bill-month-graph-container-2").assertDoesNotExist()
        assertEquals(february, picked)
    }

    @Test
    fun anEmptyBannerListWithASwipeTimerDoesNotSlide() = runBlocking {
        // Passes only if startAutoSlide returns for a pager whose page count is 0; runBlocking
        // waits on it, so a call that kept sliding would never let the test finish.
        startAutoSlide(PagerState { 0 }, 0, 1L)
    }

    @Test
    fun aLastTopUpsRowsRepeatIconOpensItsTopUp() {
        // The first row has a repeatButtonUrl and the second has none, the difference the two icon
        // clicks below check.
        backend.server.reply(
            "/prepaid/top-up/transactions", 200,
            """{"status":{"code":"0"},"content":{"lastTopUps":[{"msisdn":"5321112233","packageName":"Süper Paket","paymentDate":"01.03.2026","price":150,"repeatButtonUrl":"app://topup?packageId=7"},
              {"msisdn":"5324445566","packageName":"Mini Paket","paymentDate":"02.03.2026","price":90}]}}"""
        )
        // Wired by hand on the backend's Retrofit, the same repository chain HomeCardsTest maps
        // directly.
        val viewModel = LastTopUpsViewModel(
            SavedStateHandle(),
            LastTopUpsRepositoryImpl(LastTopUpsDataSourceImpl(backend.retrofit.create(LastTopUpsMicroService::class.java))),
            LastTopUpsItemMapper(),
            backend.cmsHelper
        )
        // as the home list drives the card: its DTO with autoLoad, at most two rows
        viewModel.onEvent(BaseCardEvent.SetCardDto(HomeCardDTO(dataSourceUrl = "/card"), true), "home")
        viewModel.updateVisibleItemSize(LastTopUpsVisibleItemSize.Fixed(2))
        // Waits until the state holds both rows; composing earlier would draw the list without
        // them.
        backend.waitUntil({ viewModel.lastTopUpsUiState.value }) { viewModel.lastTopUpsUiState.value.items.size == 2 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The state value is read once here, so the list is composed from a fixed snapshot of the
        // two loaded rows.
        activity.setContent { AppTheme { LastTopUpsList(uiState = viewModel.lastTopUpsUiState.value) } }

        // a row without a repeat link opens nothing
        compose.onNodeWithTag("sysabex-home-last-top-ups-item-1-refresh-icon").performClick()
        compose.waitForIdle()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Row 0 has repeatButtonUrl, so its icon must start the deeplink activity with exactly
        // that URL.
        compose.onNodeWithTag("sysabex-home-last-top-ups-item-0-refresh-icon").performClick()
        compose.waitForIdle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity", started.component?.className)
        assertEquals("app://topup?packageId=7", started.dataString)
    }

    @Test
    fun withTheMsSwitchOnForBillCardsTheHomeListsBillCardIsTheMsOne() {
        // Only the general page manager's second map is served, with masterSwitch on and a
        // BILL_CARD entry; the raw string keeps its backslashes, so the value goes out with its
        // quotes escaped.
        backend.servePageManager(
            "nativeGeneralPageManager", emptyMap(),
            mapOf("myaccount_card_ms_sh_details_android" to """{\"masterSwitch\":\"on\",\"cards\":[{\"type\":\"BILL_CARD\",\"min\":\"19.0\"}]}""")
        )
        // Bill repository wired as in HomeCardsTest, from the backend's Retrofit and
        // hesabimService.
        val bills = BillModule().providesBillMicroservice(backend.retrofit)
        val billRepository = BillRepositoryImpl(BillRemoteDataSourceImpl(backend.hesabimService, bills), bills)
        // the MS card's view model as the Hilt component makes it, in the store the list's cards read
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Indexing the provider creates the instance now and keeps it in owner's store before any
        // card composes.
        ViewModelProvider(owner, viewModelFactory {
            initializer {
                BillCardMSViewModel(
                    GetInvoicesMSUseCase(billRepository, backend.pageManagerRepository), GetAutoPaymentUseCase(billRepository),
                    backend.pageManagerRepository
                )
            }
        })[BillCardMSViewModel::class.java]
        // the cards run in the main screen, which can't be started here
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        // The content is hosted by a started plain activity while LocalContext is switched to the
        // unstarted MainActivity.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides owner) {
                // A single BILL_CARD DTO; every callback is empty, since only the request the card
                // sends is checked.
                HomeCardListScreen(
                    persistentListOf(HomeCardDTO(NativeCardType.BILL_CARD, dataSourceUrl = "/card")), true, mutableStateOf(false),
                    MutableLiveData(false), backend.prefs, ShMsUtil(backend.cmsHelper), {}, { _, _, _, _, _, _ -> }, {},
                    { _, _, _, _, _, _, _, _ -> }, {}
                )
            }
        }

        // the MS card loads its invoices from the invoices service
        backend.waitUntil({ backend.server.seen.map { it.path } }) {
            // Passes once any request path starts with the invoices periods path; no reply is set
            // for that path and none is checked.
            backend.server.seen.any { it.path.startsWith("/turkcellim_native/invoices/v1/periods") }
        }
    }
}
