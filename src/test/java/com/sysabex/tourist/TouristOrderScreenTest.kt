/*
 * Each test renders DSTouristOrderScreen in a Robolectric ComponentActivity under AppTheme, with a
 * view model over the backend-backed repository, and records the callbacks the screen fires in
 * local variables. The screen starts loading the orders itself with the OTP values passed in. The
 * order replies are therefore queued before setContent, and the test waits on uiState before
 * querying nodes by their content texts. The activity is built by hand, so the compose rule only
 * finds and drives the content set on it.
 */
package com.sysabex.tourist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.presentation.order.DSTouristOrderScreen
import com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tourist's order screen: it loads the orders of the OTP's number, shows each card with its
 * step, and its continue action sends the card's entry date and starts the step with the process
 * key the server gives, against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristOrderScreenTest {
    /**
     * createEmptyComposeRule starts no activity of its own; it works on the content set on the
     * Robolectric activity below.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The content is served once per test, and the empty-order test registers a second set of
        // texts for the same page manager before building its view model.
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf(
                "tourist.order.title" to "Siparişlerim",
                "tourist.order.gsmNo" to "Hat:",
                "tourist.order.continue.button" to "Devam et",
                "tourist.order.nextStep" to "Sıradaki adım adres",
                "flow.type.tourist.save.address" to "Adres kaydedilecek",
                "flow.type.tourist.unknown" to "Bilinmiyor"
            )
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun orderCardShowsItsStepAndContinueStartsItWithTheServersProcessKey() {
        val repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
        val viewModel = DSTouristOrderViewModel(backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        // Waiting for the continue text makes sure the content is loaded before the screen shows
        // it.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.continueButtonText.isNotEmpty() }
        // This card's entry date is already in display form, and setEntryDate receives it
        // unchanged.
        backend.server.reply("/tourist-line-activation/v1/orders", 200,
            """{"status":{"code":"0"},"data":{"orders":[{"maskedFullName":"A** S**","reservationMsisdn":"5321112233","maskedPassportNumber":"U12***67",
               "entryDate":"March 05, 2024","lastActivationDate":"2024-04-05","requestDate":"2024-03-01","flowStatus":"SAVE_ADDRESS","orderId":"O-1"}]}}""")
        // This is queued before rendering, since the continue click sends the card's entry date,
        // and the process key in this reply reaches onStartClicked.
        backend.server.reply("/tourist-line-activation/v1/entry-date", 200, """{"status":{"code":"0"},"data":"PK-9"}""")

        var started: Pair<String, FlowStatusEnum>? = null
        var entryDate: String? = null
        // setup() takes the activity through create, start and resume, so setContent composes at
        // once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DSTouristOrderScreen(
                    viewModel = viewModel, onCloseClicked = {}, onStartClicked = { key, status -> started = key to status },
                    onGoToHomePageButtonClick = {}, onGoToComTrButtonClick = {},
                    gsmNumberFromOtp = "5321112233", emailFromOtp = null, haskeyFromOtp = "H-1", setEntryDate = { entryDate = it }
                )
            }
        }
        // The screen asks for the orders with the OTP values above, and waiting for one card and
        // the end of loading means the card is drawn on the next idle.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.infoCardsData?.size == 1 && !viewModel.uiState.value.isLoading }
        compose.waitForIdle()
        compose.onNodeWithText("A** S**").assertExists()
        compose.onNodeWithText("Adres kaydedilecek").assertExists()
        // The next step text comes from the tourist.order.nextStep key for the SAVE_ADDRESS card.
        compose.onNodeWithText("Sıradaki adım adres").assertExists()

        // The button is scrolled into view before the click is performed.
        compose.onNodeWithText("Devam et").performScrollTo().performClick()
        // The start callback fires only after the entry-date reply has come back, so the loop
        // settles the backend and waits for compose idle in turn, for up to 30 seconds.
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            backend.settle()
            compose.waitForIdle()
        }
        // The message carries the view model state and the requested paths, so a failure shows
        // where the flow stopped.
        assertEquals("${viewModel.uiState.value} ${backend.server.seen.map { it.path }}", "PK-9" to FlowStatusEnum.SAVE_ADDRESS, started)
        assertEquals("March 05, 2024", entryDate)
        // The entry-date request names the clicked card's order.
        assertTrue(backend.server.seen.last { it.path.endsWith("entry-date") }.body.contains("\"orderId\":\"O-1\""))
    }

    @Test
    fun withoutOrdersTheScreenOffersTheHomePageAndTheWebSitesLink() {
        // These are the texts for the empty-order view, including the link that the web site
        // button hands out.
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf(
                "tourist.nonOrder.desc" to "Sipariş yok",
                "tourist.nonOrder.info" to "Yeni hat için sitemizi ziyaret edin",
                "tourist.nonOrder.highligted.info" to "sitemizi",
                "tourist.nonOrder.Homepage.button" to "Ana sayfa",
                "tourist.nonOrder.comTR.button" to "Siteye git",
                "tourist.nonOrder.comTR.buttonLink" to "https://127.0.0.1/turist"
            )
        )
        val repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
        val viewModel = DSTouristOrderViewModel(backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        // The test waits until the second content set shows in the state before it queues an empty
        // order list.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.goToComTrButtonLink.isNotEmpty() }
        backend.server.reply("/tourist-line-activation/v1/orders", 200, """{"status":{"code":"0"},"data":{"orders":[]}}""")

        var home = 0
        var link: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DSTouristOrderScreen(
                    viewModel = viewModel, onCloseClicked = {}, onStartClicked = { _, _ -> },
                    onGoToHomePageButtonClick = { home++ }, onGoToComTrButtonClick = { link = it },
                    gsmNumberFromOtp = null, emailFromOtp = "a@b.co", haskeyFromOtp = "H-2", setEntryDate = {}
                )
            }
        }
        // With no orders there is no card to wait for, so the end of loading is the sign that the
        // reply was handled.
        backend.waitUntil({ viewModel.uiState.value }) { !viewModel.uiState.value.isLoading }
        compose.waitForIdle()
        compose.onNodeWithText("Sipariş yok").assertExists()
        compose.onNodeWithText("Ana sayfa").performClick()
        compose.onNodeWithText("Siteye git").performClick()
        compose.waitForIdle()
        // Each button fires its own callback once: the home button is counted, and the link button
        // passes the content's link.
        assertEquals(1, home)
        assertEquals("https://127.0.0.1/turist", link)
    }
}
