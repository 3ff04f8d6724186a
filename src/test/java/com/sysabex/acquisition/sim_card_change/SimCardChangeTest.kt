/*
 * Exercises the SIM card change feature against a local AcquisitionBackend. Each test registers
 * canned replies per path and, where needed, page manager labels and contents. It then builds a
 * view model or calls the repository, and polls until the state flag it expects is set. setUp
 * builds one repository per test from the module's service, which is shared by the data source and
 * the repository. Tests cover the active-order start-up, the mapping of HTTP statuses to results
 * and MSThrowable, card type pre-validation, the Compose screen's navigation, and verification
 * cards parsed from a label.
 */
package com.sysabex.acquisition.sim_card_change

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.sim_card_change.data.datasource.SimCardChangeRemoteDataSourceImpl
import com.sysabex.acquisition.sim_card_change.data.repository.SimCardChangeRepositoryImpl
import com.sysabex.acquisition.sim_card_change.domain.di.SimCardChangeModule
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens
import com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionScreen
import com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodViewModel
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SIM card change flow: its view model reads the active order and the eSIM profile through
 * the flow's repository, from a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SimCardChangeTest {
    /**
     * An empty compose rule lets a test set content on its own Robolectric activity, as the eSIM
     * navigation test does.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SimCardChangeRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        val service = SimCardChangeModule.providesSimCardChangeService(backend.retrofit)
        repository = SimCardChangeRepositoryImpl(SimCardChangeRemoteDataSourceImpl(service), service)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun activeESimOrderThenProfileGiveTheMatchingId() {
        // The first map holds labels and the second holds contents, as the assertions read them
        // back: the cancel title comes from the first, the URL and wifi flag from the second.
        backend.servePageManager(
            "dc-simoperations-service-pagemanager",
            mapOf("simcard.change.esim.cancel.button.title" to "İptal et"),
            mapOf("simcard.change.esim.protahub.url" to "smdp.example.test", "simcard.change.esim.activation.precheck.wifi" to "false")
        )
        // Replies are registered before the view model is built, because the test observes the
        // order and page manager requests that start without any explicit call.
        backend.server.reply(
            "/sim-operations/orders/active", 200,
            """{"status":{"code":"0","description":"ok"},"data":{"flowStatus":"ESIM_ACTIVATION_WAITING","simCardType":"ESIM","orderDetails":{"orderId":"42"}}}"""
        )
        backend.server.reply(
            "/e-sim/profile", 200,
            """{"status":{"code":"0"},"content":{"transactionId":"ABCD12345WXYZ"}}"""
        )

        val viewModel = SimCardChangeViewModel(repository, backend.pageManagerRepository)
        // Polls until both the order reply and the page manager contents have landed. The first
        // lambda builds text from the state and the paths requested so far.
        backend.waitUntil({ "${viewModel.uiState.value} ${backend.server.seen.map { it.path }}" }) {
            viewModel.uiState.value.isActiveOrderSuccess && viewModel.uiState.value.protahubUrl.isNotEmpty()
        }
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertEquals("ESIM", state.simCardType)
        assertEquals("ESIM_ACTIVATION_WAITING", state.flowType)
        assertEquals("42", state.physicalOrderId)
        assertEquals("smdp.example.test", state.protahubUrl)
        assertEquals("İptal et", state.cancelOrder)
        // The wifi precheck content is the string "false", which must leave the wifi control
        // closed.
        assertFalse(state.isWifiControlOpen)

        // The profile is fetched by an explicit call, after the order state is in.
        viewModel.getESimProfile()
        backend.waitUntil { viewModel.uiState.value.isESimProfileSuccess }
        // The transaction id without its first and last four characters
        assertEquals("12345", viewModel.uiState.value.matchingId)
    }

    @Test
    fun aFailedActiveOrderCheckShowsTheGeneralError() {
        // A 503 with an empty object body makes the start-up order check fail. The state then
        // carries the network manager's default message, not anything from the body.
        backend.server.reply("/sim-operations/orders/active", 503, "{}")
        val viewModel = SimCardChangeViewModel(repository, backend.pageManagerRepository)
        backend.waitUntil { viewModel.uiState.value.isHaveGeneralError }
        assertFalse(viewModel.uiState.value.isLoading)
        assertEquals(MSNetworkManager.defaultErrorMessage, viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isActiveOrderSuccess)
    }

    @Test
    fun anActiveOrderCheckWithNoOrderEndsTheLoading() {
        // A zero status with no data section means the check succeeds but carries no order.
        // Loading must stop, with neither success nor a general error.
        backend.server.reply("/sim-operations/orders/active", 200, """{"status":{"code":"0","description":"ok"}}""")
        val viewModel = SimCardChangeViewModel(repository, backend.pageManagerRepository)
        backend.waitUntil({ viewModel.uiState.value }) { !viewModel.uiState.value.isLoading }
        assertFalse(viewModel.uiState.value.isActiveOrderSuccess)
        assertFalse(viewModel.uiState.value.isHaveGeneralError)
    }

    @Test
    fun repliesMapToResultsByStatus() {
        // 2xx: the data, or a "dynamic" status code for the page manager, or just the description
        backend.server.reply("/districtList/3", 200, """{"status":{"code":"0","description":"ok"},"data":[{"id":7,"name":"Moda"}]}""")
        // The repository call returns a Result, and getOrThrow makes any failure end the test
        // here.
        val districts = awaitOffMain { repository.getDistrictList(3) }.getOrThrow()
        assertEquals(1, districts.data!!.size)
        assertEquals("ok", districts.description)

        // A status code with the dynamic prefix gives no data, but the code is handed on as the
        // page manager key.
        backend.server.reply("/sim-card-validation", 200, """{"status":{"code":"dynamic.sim.used","description":"used"}}""")
        val validation = awaitOffMain { repository.getSimCardValidation("8990") }.getOrThrow()
        assertNull(validation.data)
        assertEquals("dynamic.sim.used", validation.dynamicPageManagerKey)

        // 4xx: the server's description and codes; 5xx: the default message with the HTTP code
        backend.server.reply("/districtList/3", 422, """{"status":{"code":"dynamic.bad.county","description":"İlçe bulunamadı"}}""")
        // Registering the same path again replaces the earlier reply, so this call sees the 422.
        // The failure carries the server's description and code.
        val rejected = awaitOffMain { repository.getDistrictList(3) }.exceptionOrNull() as MSThrowable
        assertEquals("İlçe bulunamadı", rejected.errorMessage)
        assertEquals("dynamic.bad.county", rejected.dynamicPageManagerKey)

        backend.server.reply("/districtList/3", 500, "{}")
        val failed = awaitOffMain { repository.getDistrictList(3) }.exceptionOrNull() as MSThrowable
        assertEquals(MSNetworkManager.defaultErrorMessage, failed.errorMessage)
        // When the body has no status, the HTTP status becomes the error code, as text.
        assertEquals("500", failed.errorCode)
        // The serial number passed to getSimCardValidation travels as the serialNo query
        // parameter.
        assertTrue(backend.server.seen.any { it.path.contains("serialNo=8990") })
    }

    @Test
    fun chosenCardTypeIsValidatedAndTheContentsMinimumVersionPicksThePhysicalFlow() {
        backend.servePageManager(
            "dc-simoperations-service-pagemanager",
            mapOf(
                "simcard.change.native.physical.title" to "Yeni SIM kart",
                "simcard.change.not.supported.store.button.title" to "Mağazadan al"
            ),
            mapOf("simcard.change.native.physical.android.min.version" to "19.27.0")
        )
        // With a minimum version of 19.27.0 in the contents, the view model is expected to turn on
        // the new physical flow; the wait below depends on it.
        val viewModel = CardTypeSelectionViewModel(backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.shouldNewPhysicalFlow }
        assertEquals("Yeni SIM kart", viewModel.getPhysicalCardTitle())

        backend.server.reply("/sim-operations/pre-validation", 200, """{"status":{"code":"0"},"data":{"valid":true}}""")
        // The chosen card type is sent as the simCardType query parameter, which is checked below.
        viewModel.getSimOperationsValidate("PHYSICAL")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isValidate }
        assertFalse(viewModel.uiState.value.isLoading)
        assertTrue(backend.server.seen.any { it.path.endsWith("pre-validation?simCardType=PHYSICAL") })

        // Clears isValidate, so the next wait cannot pass on the earlier success and the final
        // assertFalse means something.
        viewModel.setFalseValidateState()
        // A 422 with a description puts that description in the error dialog and leaves validation
        // false.
        backend.server.reply("/sim-operations/pre-validation", 422, """{"status":{"code":"E7","description":"Açık siparişiniz var"}}""")
        viewModel.getSimOperationsValidate("ESIM")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        assertEquals("Açık siparişiniz var", viewModel.uiState.value.errorDialogMessage)
        assertFalse(viewModel.uiState.value.isValidate)
    }

    @Test
    fun continuingWithESimWaitsForTheValidationAndARefusalStaysOnTheScreen() {
        backend.servePageManager(
            "dc-simoperations-service-pagemanager",
            mapOf("simcard.change.esim.title" to "eSIM", "simcard.change.button.title" to "Devam et"),
            mapOf("simcard.change.native.physical.android.min.version" to "19.27.0")
        )
        val viewModel = CardTypeSelectionViewModel(backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.eSimTitle.isNotEmpty() }
        val routes = mutableListOf<String>()
        // A bare ComponentActivity hosts the screen. The navigate callback only records routes, so
        // the test can see whether the screen moved and where.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { CardTypeSelectionScreen({ routes += it }, viewModel, isEsimSupported = true, setSimCardType = {}) }
        }
        // The refusal is registered before the clicks, so the first continue meets it.
        backend.server.reply("/sim-operations/pre-validation", 422, """{"status":{"code":"E7","description":"Açık siparişiniz var"}}""")
        // Selecting eSIM opens the sheet, and its last tagged button continues.
        compose.onNodeWithText("eSIM").performClick()
        compose.waitForIdle()
        // the sheet's continue button
        compose.onAllNodesWithTag("ui-digital-subscription-sim-card-change-card-type-bottom-card-button").onLast().performClick()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        compose.waitForIdle()
        // A refused validation must not navigate anywhere.
        assertEquals(emptyList<String>(), routes)

        // a passed validation goes on to the verification, once
        viewModel.dismissErrorDialog()
        backend.server.reply("/sim-operations/pre-validation", 200, """{"status":{"code":"0"},"data":{"valid":true}}""")
        compose.onAllNodesWithTag("ui-digital-subscription-sim-card-change-card-type-bottom-card-button").onLast().performClick()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isValidate }
        compose.waitForIdle()
        // Exactly one route is expected, so a single passed validation must not navigate twice.
        assertEquals(listOf(SimCardChangeScreens.SimVerificationScreen.route), routes)
    }

    @Test
    fun verificationMethodCardsComeFromTheLabelsJsonArray() {
        // The card list is a JSON array held as one label string; the escaped quotes keep it a
        // string inside the served JSON until the view model parses it.
        backend.servePageManager(
            "dc-simoperations-service-pagemanager",
            mapOf("simcard.change.verification.method.card.list" to """[{\"title\":\"e-Devlet\",\"order\":1},{\"title\":\"Kimlik tarama\",\"order\":2}]""")
        )
        val viewModel = VerificationMethodViewModel(backend.pageManagerRepository)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.verificationMethodList.isNotEmpty() }
        // The cards keep their order values, 1 then 2, in that sequence.
        assertEquals(listOf(1, 2), viewModel.uiState.value.verificationMethodList.map { it.order })
        assertEquals("Kimlik tarama", viewModel.uiState.value.verificationMethodList[1].title)
    }
}
