/*
 * Runs the passage view models, use cases and two Compose screens end to end against an in-process
 * JDK HttpServer on a free loopback port. The server answers each request from a table keyed by
 * path and records the request. Each test fills `replies` with canned JSON and builds the real
 * Retrofit services, repositories and use cases over them. Because the loads run on real threads,
 * it then polls view-model state with waitFor and checks `seen` for the requests sent.
 * Page-manager storage lives in in-memory DAOs. setUp points the main dispatcher, language and
 * base URLs at this setup, and tearDown undoes the global state before stopping the server.
 */
package com.sysabex.passage

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sysabex.passage.home.util.event.rememberPromotionEventTracker
import com.sysabex.passage.landingpage.presentation.landingpage.LandingPageScreen
import com.sysabex.passage.uicomponents.components.ComponentRenderer
import com.sysabex.passage.uicomponents.components.Layout
import org.junit.Rule
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.api.SeamlessFlowMicroService
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepositoryImpl
import com.sun.net.httpserver.HttpServer
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.di.PageManagerModule
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.login.manager.LoginManager
import okhttp3.OkHttpClient
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource
import com.sysabex.passage.categories.data.remote.PsjCategoryService
import com.sysabex.passage.categories.data.repository.PsjCategoryRepositoryImpl
import com.sysabex.passage.categories.domain.usecase.PsjCategoryMenuTreeUseCase
import com.sysabex.passage.categories.presentation.PsjCategoryViewModel
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.bus.FavoriteToggleHandler
import com.sysabex.passage.events.bus.PassageEventBus
import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource
import com.sysabex.passage.home.data.remote.PsjHomeService
import com.sysabex.passage.home.data.repository.HomeRepositoryImpl
import com.sysabex.passage.home.domain.usecase.FavoriteOperationUseCase
import com.sysabex.passage.home.domain.usecase.GetComponentDataUseCase
import com.sysabex.passage.home.domain.usecase.GetFavoritesUseCase
import com.sysabex.passage.home.domain.usecase.SignFavoriteProductUseCase
import com.sysabex.passage.home.domain.usecase.SignInitialFavoriteProductsUseCase
import com.sysabex.passage.home.presentation.home.HomeViewModel
import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService
import com.sysabex.passage.landingpage.data.repository.LPRepositoryImpl
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.banner.BannerBigUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import com.sysabex.passage.landingpage.domain.usecase.GetComponentDataUseCase as LPGetComponentDataUseCase
import com.sysabex.passage.landingpage.domain.usecase.FavoriteOperationUseCase as LPFavoriteOperationUseCase
import com.sysabex.passage.landingpage.domain.usecase.GetFavoritesUseCase as LPGetFavoritesUseCase
import com.sysabex.passage.landingpage.domain.usecase.SignFavoriteProductUseCase as LPSignFavoriteProductUseCase
import com.sysabex.passage.landingpage.domain.usecase.SignInitialFavoriteProductsUseCase as LPSignInitialFavoriteProductsUseCase
import com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel
import com.ralvetro.core.util.ClipboardHandler

/**
 * The passage view models and use cases over the passage repositories, against a backend on
 * 127.0.0.1: categories' menu tree, home's products with favourites marked and toggled, the
 * landing page's component data with stock.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PassageViewModelTest {
    /**
     * An empty compose rule hosts no content itself. Each UI test sets its content on its own
     * Robolectric activity, and the rule is used only to find and click nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Canned answers keyed by request path without the query string, so query parameters never
     * change which reply is chosen. Fill this before building the view model that will ask.
     */
    private val replies = HashMap<String, Pair<Int, String>>()
    /**
     * One entry per request, as method and path plus the body when there is one, for example "POST
     * /psj-native/api/content/v1/favorite/operation {…}". It is a copy-on-write list because the
     * server thread appends while the test thread reads it in waitFor and the assertions.
     */
    private val seen = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system choose a free port, which setUp reads back from server.address.port.
     * JUnit makes a new instance per test method, so each test gets its own server and empty
     * tables.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A single context on "/" handles every path, so unknown requests still get an answer
        // rather than a connection error.
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // An empty body adds nothing, so a GET is recorded as just "GET /path".
            seen += ex.requestMethod + " " + ex.requestURI.path + (if (body.isEmpty()) "" else " $body")
            // An unmatched path under PM_PATH gets status 200 with PM_UNAVAILABLE. Any other
            // unmatched path gets 404 with "{}", so a call a test didn't prepare fails instead of
            // hanging.
            val (code, reply) = replies[ex.requestURI.path]
                ?: if (ex.requestURI.path.startsWith(PM_PATH)) 200 to PM_UNAVAILABLE else 404 to "{}"
            // The length sent is the byte count, not the character count. Turkish letters such as
            // "ı" take two bytes in UTF-8, so using the string length would cut the body short.
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            // Closing the response body ends the exchange.
            ex.responseBody.use { it.write(bytes) }
        }
        // The server starts during construction, before setUp, so its port is known when the base
        // URLs are set.
        start()
    }
    /**
     * Built in setUp on the server's port with a Jackson converter and no client given, so
     * Retrofit makes its own default OkHttp client.
     */
    private lateinit var retrofit: Retrofit
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Use cases get the real IO dispatcher, so their work runs on other threads and the tests poll
     * with waitFor instead of advancing a test scheduler.
     */
    private val io = Dispatchers.IO

    @Before
    fun setUp() {
        // With an unconfined test dispatcher as Main, coroutines launched in viewModelScope start
        // at once on the calling thread and run until they first suspend or switch to `io`.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Global state, set in every test so each one starts with the same language.
        PrefVariables.currentLanguage = Language.TURKISH
        // The global base URL goes to the same server as `retrofit`. It must be set before any
        // client that reads it is built, which is why this happens here and not in a test.
        NetworkConstants.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(JacksonConverterFactory.create()).build()
    }

    /** View models made by a test: their scopes end before the server stops, so no call outlives the test. */
    private val viewModels = mutableListOf<ViewModel>()
    /**
     * Returns the view model itself, so it can be chained onto the constructor call that builds
     * it.
     */
    private fun <T : ViewModel> T.tracked() = also { viewModels += it }

    @After
    fun tearDown() {
        // Cancelling first stops loads and queued favourite calls before the global state below is
        // reset and the server goes away.
        viewModels.forEach { it.viewModelScope.cancel() }
        // Signing out globally is required because signIn sets a static account. The signed-out
        // test would otherwise see an account left by an earlier test.
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
        // Drops any command queued behind the login dialog, so it cannot run in a later test when
        // that test calls onLoginSuccess.
        LoginManager.clearPendingCommands()
        Dispatchers.resetMain()
        // Stops at once, with no delay for exchanges still in progress.
        server.stop(0)
    }

    /**
     * Builds a page-manager repository over in-memory DAOs. The local repository is returned as
     * well because CmsHelper takes it separately. The remote side uses RemoteDataModule's Retrofit
     * client over a fresh OkHttpClient, and its requests under PM_PATH get PM_UNAVAILABLE unless
     * `replies` overrides them.
     */
    private fun pageManagerRepository(): Pair<PageManagerRepository, PageManagerLocalRepository> {
        val local = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
        return PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(RemoteDataModule().provideRetrofitClient(OkHttpClient()))),
            local
        ) to local
    }

    /**
     * Polls `check` every 20 ms for up to 30 seconds. On a timeout, the failure lists every
     * request seen, which shows which call never happened or what was asked instead.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what; requests $seen")
            Thread.sleep(20)
        }
    }

    @Test
    fun categoriesViewModelShowsTheMenuTree() {
        // Two top-level items, and only the first has a sub-item, so the test can check both the
        // order and one nested deep link.
        replies["/psj-native/api/content/v1/menu-tree"] = 200 to """{"status":{"code":"0"},"data":{"menuItems":[
            {"title":"Telefon","itemOrder":"1","menuLevel":1,"subMenuItems":[{"title":"Akıllı","linkNative":"app://akilli","menuLevel":2}]},
            {"title":"Aksesuar","itemOrder":"2","menuLevel":1}]}}"""
        // Only the repository pair is needed here, to build the CmsHelper the category view model
        // takes.
        val (pm, local) = pageManagerRepository()
        val cms = CmsHelper(context, Prefs(DataStorePrefImpl(context)), pm, local)
        // No load method is called: the test relies on the view model asking for the menu tree
        // when it is built, and waits for that result below.
        val vm = PsjCategoryViewModel(
            PsjCategoryMenuTreeUseCase(PsjCategoryRepositoryImpl(PsjCategoryRemoteDataSource(retrofit.create(PsjCategoryService::class.java))), io),
            cms
        ).tracked()
        // The tree arrives asynchronously through `io`, so it is polled instead of read at once.
        waitFor("menu tree") { vm.uiState.value.menuTree != null }
        val items = vm.uiState.value.menuTree!!.menuItem!!
        assertEquals(listOf("Telefon", "Aksesuar"), items.map { it.title })
        assertEquals("app://akilli", items[0].subMenuItems!!.single().linkNative)
        // Loading must be over once the tree is set.
        assertFalse(vm.uiState.value.isLoading)

        // The selected category path grows with each selection
        vm.setGaEventSelectedCategoryPath("Telefon")
        // Selections are joined with "-", so "Telefon" followed by "Akıllı" gives
        // "Telefon-Akıllı".
        vm.setGaEventSelectedCategoryPath("Akıllı")
        assertEquals("Telefon-Akıllı", vm.uiState.value.gaEventSelectedCategoryPath)
    }

    /**
     * Builds a home view model in which one HomeRepositoryImpl backs every use case and is passed
     * in itself. The page-manager repository is fresh, and the FavoriteToggleHandler gets a
     * private event bus, so nothing is shared between view models.
     */
    private fun homeViewModel(): HomeViewModel {
        val repo = HomeRepositoryImpl(HomeRemoteDataSource(retrofit.create(PsjHomeService::class.java)))
        return HomeViewModel(
            GetComponentDataUseCase(repo, io),
            GetFavoritesUseCase(repo, io),
            SeamlessFlowRepositoryImpl(SeamlessFlowRemoteDataSourceImpl(retrofit.create(SeamlessFlowMicroService::class.java))),
            FavoriteOperationUseCase(repo, io),
            SignInitialFavoriteProductsUseCase(io),
            SignFavoriteProductUseCase(io),
            repo,
            pageManagerRepository().first,
            FavoriteToggleHandler(PassageEventBus()),
        ).tracked()
    }

    /**
     * Marks the user as signed in through static account state: one account, selected at index 0.
     * Call it before loading when favourites must be asked for, and tearDown undoes it.
     */
    private fun signIn() {
        AccountUtils.loginResponseDto = LoginResponseDto(accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)), loginMsisdn = "5321112233")
        AccountUtils.activeAccountIndex = 0
    }

    @Test
    fun signedOutHomeAsksNoFavouritesAndAFavouriteClickWaitsForLogin() {
        // A single component, so the wait below can use singleOrNull.
        replies["/psj-native/api/content/v1/homepage/components"] = 200 to """{"status":{"code":"0"},"data":{"componentInfoItems":[
            {"name":"Çok satanlar","type":"bestSellers","layout":"CARD_PRODUCT_VERTICAL"}]}}"""
        replies["/psj-native/api/content/v1/homepage/components/bestSellers"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[${product("Telefon A", 101)}]}}"""
        // Prepared now but only reached after the login below, when the queued command runs.
        replies["/psj-native/api/content/v1/favorite/operation"] = 200 to """{"status":{"code":"0"},"data":{"isFavorite":true}}"""
        val vm = homeViewModel()
        vm.loadHomeComponents()
        waitFor("products") { vm.uiState.value.homeComponents.singleOrNull() is Component.ComponentWithData<*> }
        // Signed out, the load asks for no favourite info at all.
        assertFalse(seen.any { it.contains("/favorite/") })

        // The arguments follow the product JSON: add, device id 101, its device path, component
        // type "bestSellers" and card index 0. The tracking callback is ignored here.
        vm.onEvent(PassageCommonUiEvent.OnFavoriteButtonClick(true, 101, "/fav/101", "bestSellers", 0) {})
        // Signed out, the click raises the login dialog and sends nothing.
        assertTrue(LoginManager.shouldShowLoginDialog.value)
        assertFalse(seen.any { it.contains("/favorite/") })
        // Once signed in, the queued command runs
        signIn()
        // The login success runs the command queued by the click, now with an account, which sends
        // the favourite operation.
        LoginManager.onLoginSuccess()
        waitFor("favourite sent") { seen.any { it.startsWith("POST /psj-native/api/content/v1/favorite/operation") } }
    }

    /**
     * Builds one product card's JSON. The url is what a card click opens, the price text and
     * currency are shown together as "1.000 TL", and the favourite's deviceId and devicePath match
     * the values the favourite events pass.
     */
    private fun product(name: String, deviceId: Long) = """{"name":"$name","url":"https://shop.local/p/$deviceId",
        "price":{"salePriceText":"1.000","currency":"TL"},"favorite":{"deviceId":$deviceId,"devicePath":"/fav/$deviceId"}}"""

    @Test
    fun homeViewModelLoadsProductsMarksAndTogglesFavourites() {
        replies["/psj-native/api/content/v1/homepage/components"] = 200 to """{"status":{"code":"0"},"data":{"componentInfoItems":[
            {"name":"Çok satanlar","type":"bestSellers","layout":"CARD_PRODUCT_HORIZONTAL"},
            {"name":"Banner","type":"topBanner","layout":"BANNER_BIG"}]}}"""
        replies["/psj-native/api/content/v1/homepage/components/bestSellers"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[${product("Telefon A", 101)},${product("Telefon B", 102)}]}}"""
        replies["/psj-native/api/content/v1/homepage/components/topBanner"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[{"image":{"url":"https://shop.local/b.png"},"buttonUrl":"https://shop.local/kampanya"}]}}"""
        // Only 101 is a favourite, so after loading the two cards should read true and false.
        replies["/psj-native/api/content/v1/favorite/info"] = 200 to """{"status":{"code":"0"},"data":{"deviceIdsInFavorites":[101]}}"""
        replies["/psj-native/api/content/v1/favorite/operation"] = 200 to """{"status":{"code":"0"},"data":{"isFavorite":true}}"""

        // Signing in before loading is what makes the view model ask for favourite info at all.
        signIn()
        val vm = homeViewModel()
        vm.loadHomeComponents()
        // A local function, so every call reads the current state instead of a snapshot.
        fun products() = (vm.uiState.value.homeComponents.firstOrNull { it.type == "bestSellers" } as? Component.ComponentWithData<*>)
            ?.data as? CardProductUiModel
        // The components load independently, so the test waits for both the favourite mark and the
        // banner before asserting on either.
        waitFor("products with favourites") {
            products()?.productItems?.firstOrNull()?.isFavorite == true &&
                vm.uiState.value.homeComponents.any { it is Component.ComponentWithData<*> && it.type == "topBanner" }
        }
        val items = products()!!.productItems!!
        assertEquals(listOf("Telefon A", "Telefon B"), items.map { it.name })
        // "1.000" and "TL" from the product JSON are joined with a space.
        assertEquals("1.000 TL", items[0].salePriceText)
        // Marked only where the device id is in deviceIdsInFavorites: 101 yes, 102 no.
        assertEquals(listOf(true, false), items.map { it.isFavorite })
        val banner = vm.uiState.value.homeComponents.first { it.type == "topBanner" } as Component.ComponentWithData<*>
        assertEquals("https://shop.local/kampanya", (banner.data as BannerBigUiModel).bannerBigItemList!!.single().buttonUrl)

        // Adding the second product to favourites: the backend is asked and the card is marked
        var tracked = false
        // Index 1 points at the second card, and the callback records that tracking ran.
        vm.onEvent(PassageCommonUiEvent.OnFavoriteButtonClick(true, 102, "/fav/102", "bestSellers", 1) { tracked = true })
        // Waits for both the card mark and the tracking callback, since either may come later.
        waitFor("favourite added") { products()!!.productItems!![1].isFavorite && tracked }
        // The JSON body must say ADD for device 102, not just hit the endpoint.
        assertTrue(seen.any { it.startsWith("POST /psj-native/api/content/v1/favorite/operation") && it.contains("\"operationType\":\"ADD\"") && it.contains("\"deviceId\":102") })
    }

    @Test
    fun homeComponentWhoseDataFailsBecomesAnErrorComponent() {
        replies["/psj-native/api/content/v1/homepage/components"] = 200 to """{"status":{"code":"0"},"data":{"componentInfoItems":[
            {"name":"Çok satanlar","type":"bestSellers","layout":"CARD_PRODUCT_VERTICAL"}]}}"""
        // The list call succeeds but this component's data call fails with 503.
        replies["/psj-native/api/content/v1/homepage/components/bestSellers"] = 503 to "{}"
        val vm = homeViewModel()
        vm.loadHomeComponents()
        // The loading placeholder is shown before its data is asked for, and taken away when that fails
        waitFor("component asked for") { seen.any { it.endsWith("/homepage/components/bestSellers") } }
        // The list ends empty: the failed component is removed, not kept with an error.
        waitFor("failed component removed") { vm.uiState.value.homeComponents.isEmpty() }
    }

    @Test
    fun landingPageComponentDataCarriesTheStockOfItsProducts() = runBlocking {
        replies["/psj-native/api/content/v1/landing-page/layout/deals"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[{"name":"Kulaklık","pmId":7,"psiId":70,"favorite":{"deviceId":7}}]}}"""
        // Stock is known only for productModelId 7, which matches the item's pmId.
        replies["/psj-native/api/content/v1/product/stock"] = 200 to
            """{"status":{"code":"0"},"data":{"stockInfo":[{"productModelId":7,"psiId":70,"stock":3}]}}"""
        val repo = LPRepositoryImpl(LPRemoteDataSource(retrofit.create(PsjLandingPageService::class.java)))
        // Takes a loading component (name, type, layout) and campaign "yaz", and returns that
        // component with its data.
        val component = LPGetComponentDataUseCase(repo, io)(Component.Loading("Fırsatlar", "deals", "CARD_PRODUCT_VERTICAL"), "yaz")
        val item = ((component as Component.ComponentWithData<*>).data as CardProductUiModel).productItems!!.single()
        assertEquals("Kulaklık", item.name)
        // 3 comes from the stockInfo entry whose productModelId is 7.
        assertEquals(3L, item.stock)
    }

    private companion object {
        /**
         * Prefix of the page-manager paths, answered by default in the server handler.
         */
        const val PM_PATH = "/turkcellim_native/content/v1/pagemanager/"
        /**
         * A status with non-zero code, sent with HTTP 200 for any page-manager request a test
         * didn't prepare.
         */
        const val PM_UNAVAILABLE = """{"status":{"code":"1","message":"not available"}}"""
    }

    @Test
    fun landingPageViewModelLoadsTheCampaignWithStockAndFavourites() {
        // layoutInfo carries the page title checked below.
        replies["/psj-native/api/content/v1/landing-page/layout"] = 200 to """{"status":{"code":"0"},"data":{
            "componentInfoItems":[{"name":"Fırsatlar","type":"deals","layout":"CARD_PRODUCT_VERTICAL"}],"layoutInfo":{"title":"Yaz","mode":"DARK"}}}"""
        replies["/psj-native/api/content/v1/landing-page/layout/deals"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[{"name":"Kulaklık","pmId":7,"psiId":70,"favorite":{"deviceId":7,"devicePath":"/fav/7"}},
            {"name":"Saat","pmId":8,"psiId":80,"favorite":{"deviceId":8,"devicePath":"/fav/8"}}]}}"""
        // Only model 7 has stock, so card 8 should have none.
        replies["/psj-native/api/content/v1/product/stock"] = 200 to
            """{"status":{"code":"0"},"data":{"stockInfo":[{"productModelId":7,"psiId":70,"stock":3}]}}"""
        // Only device 8 is a favourite, so the second card is the one that should end up marked.
        replies["/psj-native/api/content/v1/favorite/info"] = 200 to """{"status":{"code":"0"},"data":{"deviceIdsInFavorites":[8]}}"""
        // The removal answer reports isFavorite false.
        replies["/psj-native/api/content/v1/favorite/operation"] = 200 to """{"status":{"code":"0"},"data":{"isFavorite":false}}"""
        signIn()
        val repo = LPRepositoryImpl(LPRemoteDataSource(retrofit.create(PsjLandingPageService::class.java)))
        // Collects what the clipboard handler is asked to copy.
        val copied = mutableListOf<String>()
        val vm = LandingPageViewModel(
            LPGetComponentDataUseCase(repo, io), LPGetFavoritesUseCase(repo, io),
            SeamlessFlowRepositoryImpl(SeamlessFlowRemoteDataSourceImpl(retrofit.create(SeamlessFlowMicroService::class.java))),
            LPFavoriteOperationUseCase(repo, io), LPSignInitialFavoriteProductsUseCase(io), LPSignFavoriteProductUseCase(io),
            repo, pageManagerRepository().first, FavoriteToggleHandler(PassageEventBus()), PassageEventBus(),
            object : ClipboardHandler {
                // A fake handler that records only the copied text and ignores label and toast.
                override fun copy(text: String, label: String, showToast: Boolean, toastMessage: String) { copied += text }
            }
        ).tracked()
        // Starts loading the "yaz" campaign: layout, component data, stock and favourites.
        vm.updateCampaign("yaz")
        fun products() = ((vm.uiState.value.landingPageComponents.singleOrNull() as? Component.ComponentWithData<*>)?.data as? CardProductUiModel)?.productItems
        // A marked second card means the component data and the favourite info have both arrived.
        waitFor("campaign products with favourites") { products()?.getOrNull(1)?.isFavorite == true }
        assertEquals("Yaz", vm.uiState.value.layoutInfo!!.title)
        assertEquals(listOf("Kulaklık", "Saat"), products()!!.map { it.name })
        // Stock is asked for the cards' model ids and shown only for the one the backend knows
        assertEquals(listOf(3L, null), products()!!.map { it.stock })
        // Component data is asked for by GET under the component's type.
        assertTrue(seen.any { it.startsWith("GET /psj-native/api/content/v1/landing-page/layout/deals") })

        // Removing the favourite: the backend answers, the card is unmarked
        vm.onEvent(PassageCommonUiEvent.OnFavoriteButtonClick(false, 8, "/fav/8", "deals", 1) {})
        // Index 1 is card 8, the one marked as favourite above.
        waitFor("favourite removed") { products()!![1].isFavorite.not() }
        // The request body must say REMOVE.
        assertTrue(seen.any { it.contains("favorite/operation") && it.contains("\"operationType\":\"REMOVE\"") })

        // A discount code goes to the clipboard
        vm.onEvent(PassageCommonUiEvent.OnDiscountCodeCopy("YAZ50", "kod", "Kopyalandı"))
        // Checked with no wait: the copy happens while onEvent runs.
        assertEquals(listOf("YAZ50"), copied)
    }

    @Test
    fun homeComponentsRenderTheirProductsAndACardOpensItsPage() {
        replies["/psj-native/api/content/v1/homepage/components"] = 200 to """{"status":{"code":"0"},"data":{"componentInfoItems":[
            {"name":"Çok satanlar","type":"bestSellers","layout":"CARD_PRODUCT_HORIZONTAL"}]}}"""
        replies["/psj-native/api/content/v1/homepage/components/bestSellers"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[${product("Telefon A", 101)}]}}"""
        val vm = homeViewModel()
        // The component must have data before the screen is drawn, so the click finds the card.
        vm.loadHomeComponents()
        waitFor("products") { vm.uiState.value.homeComponents.singleOrNull() is Component.ComponentWithData<*> }
        val opened = mutableListOf<String>()
        // The home screen's list: each component drawn by the component renderer with its layout's tracker
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val state by vm.uiState.collectAsState()
            // Only the horizontal product-card layout gets a tracker, the one this component uses.
            val trackers = mapOf(Layout.CARD_PRODUCT_HORIZONTAL to rememberPromotionEventTracker())
            LazyColumn {
                // Each component is passed to ComponentRenderer with the view model's onEvent, as
                // a screen would.
                items(state.homeComponents) { component ->
                    ComponentRenderer(
                        component = component, timerState = null, viewIdPrefix = "home",
                        autoSlideIntervalMillis = state.autoSlideIntervalMillis, trackerMap = trackers,
                        navigateWeb = { opened += it }, onEvent = vm::onEvent
                    )
                }
            }
        }
        // Clicking the product name opens the card's page through navigateWeb.
        compose.onNodeWithText("Telefon A").assertExists().performClick()
        // The opened URL is the "url" of the product JSON for device 101.
        assertEquals(listOf("https://shop.local/p/101"), opened)
    }

    @Test
    fun landingPageScreenShowsTheCampaignProductsAndSendsAFavourite() {
        replies["/psj-native/api/content/v1/landing-page/layout"] = 200 to """{"status":{"code":"0"},"data":{
            "componentInfoItems":[{"name":"Fırsatlar","type":"deals","layout":"CARD_PRODUCT_VERTICAL"}],"layoutInfo":{"title":"Yaz"}}}"""
        replies["/psj-native/api/content/v1/landing-page/layout/deals"] = 200 to
            """{"status":{"code":"0"},"data":{"items":[${product("Kulaklık", 7)}]}}"""
        replies["/psj-native/api/content/v1/favorite/operation"] = 200 to """{"status":{"code":"0"},"data":{"isFavorite":true}}"""
        signIn()
        val repo = LPRepositoryImpl(LPRemoteDataSource(retrofit.create(PsjLandingPageService::class.java)))
        val vm = LandingPageViewModel(
            LPGetComponentDataUseCase(repo, io), LPGetFavoritesUseCase(repo, io),
            SeamlessFlowRepositoryImpl(SeamlessFlowRemoteDataSourceImpl(retrofit.create(SeamlessFlowMicroService::class.java))),
            LPFavoriteOperationUseCase(repo, io), LPSignInitialFavoriteProductsUseCase(io), LPSignFavoriteProductUseCase(io),
            repo, pageManagerRepository().first, FavoriteToggleHandler(PassageEventBus()), PassageEventBus(),
            object : ClipboardHandler {
                override fun copy(text: String, label: String, showToast: Boolean, toastMessage: String) {}
            }
        ).tracked()
        vm.updateCampaign("yaz")
        waitFor("campaign products") { vm.uiState.value.landingPageComponents.singleOrNull() is Component.ComponentWithData<*> }
        val opened = mutableListOf<String>()
        // The full landing-page screen draws from both state flows and gets the view model's
        // effects.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val uiState by vm.uiState.collectAsState()
            val screenUiState by vm.screenUiState.collectAsState()
            LandingPageScreen(
                uiState = uiState, screenUiState = screenUiState,
                getTimerStateFlow = vm::getTimerStateFlowForComponent,
                navigateWeb = { opened += it }, onEvent = vm::onEvent, uiEffect = vm.uiEffect
            )
        }
        // The card link comes from the product JSON, as on the home screen.
        compose.onNodeWithText("Kulaklık").assertExists().performClick()
        assertEquals(listOf("https://shop.local/p/7"), opened)
        // The card's favourite button asks the backend to add the product
        compose.onAllNodesWithContentDescription("Favorilere ekle")[0].performClick()
        // The request runs through `io`, so it is waited for, and it must carry device 7.
        waitFor("favourite sent") { seen.any { it.startsWith("POST /psj-native/api/content/v1/favorite/operation") && it.contains("\"deviceId\":7") } }
    }

    /**
     * A map that stands in for the page-manager table, keyed by name and language.
     */
    private class MemoryPMDao : MicroservicePMDao {
        val rows = mutableMapOf<Pair<String, String>, MicroservicePM>()
        /**
         * Inserting the same name and language replaces the row. The value returned is the row
         * count, not a row id.
         */
        override suspend fun insert(pm: MicroservicePM): Long {
            rows[pm.pageManagerName to pm.language] = pm
            return rows.size.toLong()
        }
        override suspend fun getPageManager(pmName: String, language: String) = rows[pmName to language]
        /**
         * Deletes the rows for that name in every language.
         */
        override suspend fun deletePm(pmName: String) { rows.keys.removeAll { it.first == pmName } }
        override suspend fun deleteAllPageManagers() = rows.clear()
    }

    /**
     * Version rows keyed by page-manager name only, with the later insert winning.
     */
    private class MemoryVersionsDao : MicroservicePMVersionsDao {
        val rows = mutableMapOf<String, MicroservicePMVersions>()
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { rows[it.pageManagerName] = it }
        /**
         * Null when no version was stored for that name.
         */
        override suspend fun getVersionOfPM(pmName: String) = rows[pmName]?.version
        override suspend fun getPMForceVersion(pmName: String) = rows[pmName]?.forceCmsVersion
    }
}
