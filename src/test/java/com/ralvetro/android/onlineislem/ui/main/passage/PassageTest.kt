/*
 * Drives three shop-tab view models against canned HTTP replies. Each test registers a reply for
 * an endpoint path on backend.server. It then builds the view model over real repository and
 * remote data source classes that share backend.hesabimService. Finally it waits for the view
 * model's state to change and checks both that state and the requests logged in
 * backend.server.seen. A new backend is made before each test and stopped after it, so neither
 * replies nor the request log carry over. The category test also sets a system property and a
 * global switch, and both of these steer the recommendation request.
 */
package com.ralvetro.android.onlineislem.ui.main.passage

import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel
import com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.mainweb.MainWebRepositoryImpl
import com.ralvetro.data.network.repositories.passage.PassageRepositoryImpl
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop tab: its daily deals list, a category's featured products and the sign-in token its web pages open with, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PassageTest {

    /**
     * Rebuilt in setUp for every test. A reply registered on its server stays in force until a
     * later reply for the same path replaces it, which the token test relies on.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun dailyDealsAreLoadedWithTheScreenAndShowTheirRemainingTimeLabel() {
        // Registered before the view model is built, because the daily deals list is requested as
        // soon as the view model exists; this test makes no explicit load call.
        backend.server.reply(
            "/pasaj/home/getDailyDealList.json", 200,
            """{"status":{"code":"0"},"content":{"listName":"Günün Fırsatları","timeUp":"Süre doldu",
               "productList":[{"title":"Kulaklık","price":"999","offerId":7},{"title":"Saat"}]}}"""
        )
        val vm = PassageDailyDealsListViewModel(
            PassageRepositoryImpl(PassageRemoteDataSourceImpl(backend.hesabimService)),
            SearchRepositoryImpl(SearchRemoteDataSourceImpl(backend.hesabimService)),
            keyEchoCms()
        )
        // Waits until the product list is filled in. The header, the time-up label and the
        // products checked below all come from that one reply.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.productList != null }

        val state = vm.uiState.value
        assertEquals("Günün Fırsatları", state.headerTitle)
        assertEquals("Süre doldu", state.timeUp)
        assertEquals(true, state.shouldShowRemaining)
        // The second product carries only a title, with no price or offerId, and is still listed,
        // so missing fields do not drop an item.
        assertEquals(listOf("Kulaklık", "Saat"), state.productList!!.map { it.title })
        assertEquals(7, state.productList!![0].offerId)
    }

    @Test
    fun aRefusedDailyDealsListShowsItsMessageAndStopsLoading() {
        backend.server.reply("/pasaj/home/getDailyDealList.json", 200, """{"status":{"code":"9","message":"Fırsatlar alınamadı"}}""")
        val vm = PassageDailyDealsListViewModel(
            PassageRepositoryImpl(PassageRemoteDataSourceImpl(backend.hesabimService)),
            SearchRepositoryImpl(SearchRemoteDataSourceImpl(backend.hesabimService)),
            keyEchoCms()
        )
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.errorMessage != null }
        // settle() runs after the message appears and before isLoading is read, so the loading
        // flag is checked once the refusal has been handled.
        backend.settle()

        assertEquals("Fırsatlar alınamadı", vm.uiState.value.errorMessage)
        assertEquals(false, vm.uiState.value.isLoading)
        assertTrue(vm.uiState.value.productList == null)
    }

    @Test
    fun theWebPagesTokenIsAskedOnceAndARefusalIsShown() {
        backend.server.reply("/account/getAuthTransferToken.json", 200, """{"status":{"code":"0"},"content":{"transferAuthToken":"tok-1"}}""")
        val vm = BasePassageWebViewModel(MainWebRepositoryImpl(MainWebRemoteDataSourceImpl(backend.hesabimService)))
        // The token from the reply surfaces in getAuthTokenResponseDTO, while any refusal would go
        // to getAuthTokenError.
        vm.getAuthToken("pasaj")
        backend.waitUntil({ vm.getAuthTokenError.value }) { vm.getAuthTokenResponseDTO.value != null }
        assertEquals("tok-1", vm.getAuthTokenResponseDTO.value!!.transferAuthToken)

        // A second request on the same view model, which already holds tok-1.
        vm.getAuthToken("pasaj")
        backend.settle()
        // Only one request to the token path was logged across both calls, so getAuthToken does
        // not ask again once a token is held.
        assertEquals(1, backend.server.seen.count { it.path.endsWith("getAuthTransferToken.json") })

        backend.server.reply("/account/getAuthTransferToken.json", 200, """{"status":{"code":"9","message":"Oturum yok"}}""")
        // A new view model is needed to observe the refusal, since the first one already holds a
        // token and would send no request.
        val refused = BasePassageWebViewModel(MainWebRepositoryImpl(MainWebRemoteDataSourceImpl(backend.hesabimService)))
        refused.getAuthToken("pasaj")
        backend.waitUntil { refused.getAuthTokenError.value != null }
        assertEquals("Oturum yok", refused.getAuthTokenError.value)
        // On refusal, the server's message goes to getAuthTokenError and no token DTO is
        // published.
        assertTrue(refused.getAuthTokenResponseDTO.value == null)
    }

    @Test
    fun aCategoryShowsUpToThreeRecommendedProductsAsShopCardsUnlessTheSwitchTurnsThemOff() {
        backend.server.reply(
            "/insider/recommendation", 200,
            """[{"url":"p/7","image_url":"k.png","name":"Kulaklık","price":{"TRY":"999","USD":"30"}}]"""
        )
        // Points the recommendation address at the local server. The finally block clears the
        // property so that later tests do not inherit it.
        System.setProperty("insider.recommendation.url", backend.server.url + "/insider/recommendation")
        try {
            val vm = PassageCategoryViewModel(PassageRepositoryImpl(PassageRemoteDataSourceImpl(backend.hesabimService)), keyEchoCms())
            // With the switch on, the call below sends no request at all, which the empty request
            // log confirms.
            InsiderEvents.IS_DISABLE_INSIDER_SMART_RECOM_CATEGORIES = true
            vm.getFeaturedProductsOfTheCategory("Telefon")
            backend.settle()
            assertTrue(backend.server.seen.isEmpty())

            InsiderEvents.IS_DISABLE_INSIDER_SMART_RECOM_CATEGORIES = false
            vm.getFeaturedProductsOfTheCategory("Telefon")
            // Waits on the recommendation list rather than just settling, because with the switch
            // off a request really goes out.
            backend.waitUntil({ vm.insiderFeaturedProductsOfTheCategory.value }) { vm.insiderFeaturedProductsOfTheCategory.value.isNotEmpty() }
            val card = vm.insiderFeaturedProductsOfTheCategory.value.single()
            // The card link appends the product's url, p/7, to tabweb?tab=passagecategories&data=,
            // giving tabweb?tab=passagecategories&data=p/7.
            assertEquals("tabweb?tab=passagecategories&data=p/7", card.buttonUrl)
            assertEquals("Kulaklık", card.title)
            // From the price map {TRY: 999, USD: 30}, the TRY entry becomes the discounted price.
            assertEquals("999", card.discountedPrice)
            // The category name and a limit of 3 go out as query parameters, which caps the
            // featured cards at three.
            assertTrue(backend.server.seen.last().path.endsWith("recommendation?category=Telefon&limit=3"))
            // keyEchoCms hands back the content key itself, so the row title is the raw key.
            assertEquals("smart.recom.title.featured.products.of.the.category", vm.getSmallCardRowTitle())
        } finally {
            System.clearProperty("insider.recommendation.url")
        }
    }
}
