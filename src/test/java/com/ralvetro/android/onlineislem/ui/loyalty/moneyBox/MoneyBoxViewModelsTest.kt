/*
 * Drives the money box landing, list and history view models with a MoneyBoxRepositoryImpl on
 * ScreensBackend's Retrofit and the app's pageManagerRepository(). Each test scripts server
 * replies first, then builds a view model and turns the main looper with idleUntil until uiState
 * shows the expected state. setUp serves the money box page-manager content once for every test,
 * so the "Tümü" filter title, the empty-list error text and a skeleton delay of 0 come from the
 * server. The checks read uiState directly or count the requests the server saw.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox

import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxMicroService
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxRepositoryImpl
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingPageType
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListViewModel
import com.ralvetro.core.CoreLibApplication
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.PM_PATH
import com.sysabex.superonline.pageManagerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The money box screens: joining the programme from its landing page (the activation states the
 * server reports) and the gift list that the points buy, through the view models and repository
 * against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MoneyBoxViewModelsTest {

    private lateinit var backend: ScreensBackend
    private lateinit var repository: MoneyBoxRepositoryImpl

    @Before
    fun setUp() {
        backend = ScreensBackend()
        repository = MoneyBoxRepositoryImpl(backend.retrofit.create(MoneyBoxMicroService::class.java))
        // The tests compare against these labels and this property, so changing a value here
        // changes what the list and landing view models are expected to show.
        backend.server.reply(
            PM_PATH + "native-loyalty-service-moneybox-pagemanager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{"moneybox.all.button":"Tümü",
               "moneybox.errorpage.descr":"Hediye bulunamadı",
               "moneybox.errorpage.tryagain.button.text":"Tekrar dene"},
               "propertyDTOList":{"moneybox.skeletonview.delay":"0"},"modifiedDate":150}}"""
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun joiningFromTheLandingPageEndsOnTheActivatedPage() {
        backend.server.reply(
            "/loyalty/moneybox/activation", 400, """{"status":{"code":"3","description":"Üye değilsin"}}"""
        )
        // The view model asks for the activation status when it is created; a 400 with status code
        // 3 leads to NotActivated.
        val landing = MoneyBoxLandingViewModel(repository, pageManagerRepository())
        idleUntil { landing.uiState.value.pageType == MoneyBoxLandingPageType.NotActivated }
        // Waits until the page-manager delay has reached uiState, so that update has landed before
        // the activation starts.
        idleUntil { landing.uiState.value.skeletonViewDelay == 0L }

        // the activation is a POST on the same path; the status asked again afterwards succeeds
        backend.server.reply("/loyalty/moneybox/activation", 200, """{"status":{"code":"0"}}""")
        landing.activateMoneyBox()
        idleUntil { landing.uiState.value.pageType is MoneyBoxLandingPageType.Activated }
        assertEquals(MoneyBoxLandingPageType.Activated(isActivatedFromLanding = true), landing.uiState.value.pageType)
        // Three requests hit the path: the first status check, the activation POST and the status
        // asked again after it.
        assertEquals(3, backend.server.seen.count { it.path.endsWith("/loyalty/moneybox/activation") })
    }

    @Test
    fun theStatusCodesOfARefusedStatusChooseThePage() {
        // Each call scripts the reply, builds a fresh view model and waits only until pageType
        // leaves Initial, so it returns the page chosen by the first status answer.
        fun pageFor(code: Int, status: String): MoneyBoxLandingPageType {
            backend.server.reply(
                "/loyalty/moneybox/activation", code, """{"status":{"code":"$status","description":"Durum $status"}}"""
            )
            val landing = MoneyBoxLandingViewModel(repository, pageManagerRepository())
            idleUntil { landing.uiState.value.pageType != MoneyBoxLandingPageType.Initial }
            return landing.uiState.value.pageType
        }
        // Under 400, status 4 gives ActivationInProgress, 2 gives ActivationPending with the
        // server description, and 3 gives NotActivated; a 503 gives ServerError whatever its code.
        assertTrue(pageFor(400, "4") is MoneyBoxLandingPageType.ActivationInProgress)
        assertEquals(MoneyBoxLandingPageType.ActivationPending("Durum 2"), pageFor(400, "2"))
        assertEquals(MoneyBoxLandingPageType.NotActivated, pageFor(400, "3"))
        assertTrue(pageFor(503, "x") is MoneyBoxLandingPageType.ServerError)
    }

    @Test
    fun theGiftListOffersItsCategoriesBehindAnAllFilterAndAnEmptyListIsAnError() {
        backend.server.reply(
            "/loyalty/moneybox/points", 200,
            """{"status":{"code":"0"},"data":{"totalPoints":1500,"pointInfoList":[{"amount":700,"expireDate":1798675200}]}}"""
        )
        backend.server.reply(
            "/loyalty/moneybox/offers", 200,
            """{"status":{"code":"0"},"data":{"eligible":true,"moneyBoxPackageCategoryList":[
               {"categoryName":"Dakika","moneyBoxOfferList":[{"id":"1","title":"100 dk","requiredPoint":500}]},
               {"categoryName":"İnternet","moneyBoxOfferList":[{"id":"2","title":"1 GB","requiredPoint":900}]}]}}"""
        )
        val list = listViewModel()
        // A filled categoryList shows that the offers have arrived.
        idleUntil { list.uiState.value.categoryList.isNotEmpty() }
        val state = list.uiState.value
        // The page-manager label "Tümü" comes first, then the server's category names in the order
        // the server sent them.
        assertEquals(listOf("Tümü", "Dakika", "İnternet"), state.filterList)
        // The total comes from the separate points reply.
        assertEquals(1500, state.totalPoints)
        assertTrue(state.eligible)
        // 900 points needed against the 1500 held is enough.
        assertTrue(list.isTotalPointEnough(900))

        // A category name keeps only that category, and the all title brings both back.
        list.filterCategoryList("İnternet")
        assertEquals(listOf("İnternet"), list.uiState.value.filteredCategoryList.map { it.categoryName })
        list.filterCategoryList("Tümü")
        assertEquals(2, list.uiState.value.filteredCategoryList.size)

        backend.server.reply(
            "/loyalty/moneybox/offers", 200, """{"status":{"code":"0"},"data":{"eligible":true,"moneyBoxPackageCategoryList":[]}}"""
        )
        // A second view model reads the empty category list, sets hasContentError and takes its
        // message from the label moneybox.errorpage.descr.
        val empty = listViewModel()
        idleUntil { empty.uiState.value.hasContentError == true }
        assertEquals("Hediye bulunamadı", empty.uiState.value.errorMessage)
    }

    @Test
    fun theHistoryCategoryAndSearchAlwaysStartFromTheWholeHistory() {
        backend.server.reply(
            "/loyalty/moneybox/points/history", 200,
            """{"status":{"code":"0"},"data":[{"processTypeId":1,"processTypeName":"Yükleme","offerName":"Fatura"},
               {"processTypeId":2,"processTypeName":"Harcama","offerName":"1 GB"}]}"""
        )
        val history = MoneyBoxHistoryViewModel(
            repository, pageManagerRepository(), CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        )
        idleUntil { history.uiState.value.moneyBoxHistoryList.size == 2 }
        fun shown() = history.uiState.value.filteredHistoryList.map { it?.offerName }

        // Choosing Yükleme and then Harcama leaves the Harcama entry, so each category filter
        // starts from the whole list, not from what the previous filter kept.
        history.filterCategoryList("Yükleme")
        history.filterCategoryList("Harcama")
        assertEquals(listOf("1 GB"), shown())
        // filterSelectAllTitle brings back both entries in server order.
        history.filterCategoryList(history.uiState.value.filterSelectAllTitle)
        assertEquals(listOf("Fatura", "1 GB"), shown())
        // a shorter query finds again what a longer one left out
        history.searchList("Faturalar")
        // "Faturalar" matches no offer name; "Fatura" then finds one entry again.
        history.searchList("Fatura")
        assertEquals(listOf("Fatura"), shown())
    }

    /**
     * Builds a fresh list view model with its own CmsCommon; the gift list test calls it twice
     * against the same repository and backend.
     */
    private fun listViewModel() = MoneyBoxListViewModel(
        backend.context, repository, pageManagerRepository(),
        CmsCommon(backend.context, backend.cmsHelper, backend.prefs), backend.prefs
    )
}
