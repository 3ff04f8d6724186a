/*
 * Each test builds a view model over the same content and a TouristRepositoryImpl whose Retrofit
 * service points at the AcquisitionBackend. It queues canned replies per path with server.reply,
 * calls the view model, and polls its uiState with waitUntil until the expected change shows.
 * Tests first wait for a title or message from the page manager, because later asserts compare
 * against those texts. server.seen records each request, so the bodies sent can be checked after
 * the call, and the backend is stopped after every test.
 */
package com.sysabex.tourist

import com.ralvetro.core.AddressEditingInputType
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoViewModel
import com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel
import com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationViewModel
import com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionViewModel
import com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel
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
 * The tourist line's orders (the reserved lines of a tourist, each with the step its activation
 * is at), the contact step (country list, e-mail check), the address step (city, then its
 * counties), the eSIM profile and the biometric permission with its try limit, each through its
 * view model and the tourist repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristActivationStepsTest {

    /**
     * These are rebuilt in setUp for every test, so each test gets a fresh backend, repository and
     * content.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: TouristRepositoryImpl
    private lateinit var cmsCommon: CmsCommon

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The first map holds the screen texts and the second the configuration; the retry count
        // of 2 is what the biometric permission test counts against.
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf(
                "tourist.order.title" to "Siparişlerim",
                "flow.type.tourist.save.address" to "Adres kaydedildi",
                "flow.type.tourist.unknown" to "Bilinmiyor",
                "general.error.message" to "Genel hata",
                "tourist.contactInfo.title" to "İletişim",
                "tourist.address.title" to "Adres",
                "tourist.esim.activation.title" to "eSIM kurulumu",
                "tourist.permission.title" to "İzin"
            ),
            mapOf("tourist.permission.retry.count" to "2")
        )
        // The repository only sees the Retrofit service, so every call it makes goes to the
        // backend's server.
        repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
        cmsCommon = CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds one order as the orders endpoint returns it, with dashed ISO dates; only orderId and
     * flowStatus vary between cards.
     */
    private fun card(orderId: String, flowStatus: String) =
        """{"maskedFullName":"A** S**","reservationMsisdn":"5321112233","maskedPassportNumber":"U12***67","entryDate":"2024-03-05",
           "lastActivationDate":"2024-04-05","requestDate":"2024-03-01","flowStatus":"$flowStatus","orderId":"$orderId"}"""

    @Test
    fun ordersAreListedWithTheirStepAndTheEntryDateChangeGivesTheProcessKey() {
        val viewModel = DSTouristOrderViewModel(backend.pageManagerRepository, repository, cmsCommon)
        // Waiting for the title makes sure the content is loaded before the orders arrive, since
        // each card's step text is looked up from it.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.topBarTitle.isNotEmpty() }

        backend.server.reply("/tourist-line-activation/v1/orders", 200,
            """{"status":{"code":"0"},"data":{"orders":[${card("O-1", "SAVE_ADDRESS")},${card("O-2", "EGM_CONTROL")},${card("O-3", "NEW")}]}}""")
        // The null e-mail is sent as an empty otpEmail, as the body check below shows.
        viewModel.getOrders(gsmNumberFromOtp = "5321112233", emailFromOtp = null, haskeyFromOtp = "H-1")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.infoCardsData?.size == 3 }
        with(viewModel.uiState.value) {
            assertFalse(isLoading)
            // The NEW status comes back as UNKNOWN, while the list keeps all three cards in reply
            // order.
            assertEquals(listOf(FlowStatusEnum.SAVE_ADDRESS, FlowStatusEnum.EGM_CONTROL, FlowStatusEnum.UNKNOWN), flowStatus!!.map { it.flowStatusEnumKey })
            // The step text is looked up in the content by the status key, here
            // flow.type.tourist.save.address.
            assertEquals("Adres kaydedildi", flowStatus!![0].flowStatus)
            // An EGM_CONTROL card offers the activate service button, and an UNKNOWN card hides
            // the continue button.
            assertTrue(flowStatus!![1].shouldShowActivateServiceButton && !flowStatus!![2].shouldShowContinueButton)
        }
        val sent = backend.server.seen.single { it.path.endsWith("/orders") }.body
        assertTrue(sent.contains("\"otpHashKey\":\"H-1\"") && sent.contains("\"otpMsisdn\":\"5321112233\"") && sent.contains("\"otpEmail\":\"\""))

        // a new date for the second card, sent in the dashed pattern
        viewModel.onDateContainerClicked(1)
        // Month is 1-based, so 3 gives March, and the chosen card shows March 07, 2024.
        viewModel.onDatePickCompleted(day = 7, month = 3, year = 2024)
        assertEquals("March 07, 2024", viewModel.uiState.value.infoCardsData!![1].entryDate)
        backend.server.reply("/tourist-line-activation/v1/entry-date", 200, """{"status":{"code":"0"},"data":"PK-9"}""")
        // The display date is turned back into the dashed year-month-day form before it is sent,
        // and the string in the reply's data becomes the process key.
        viewModel.entryDate("O-2", "March 07, 2024", FlowStatusEnum.EGM_CONTROL, "5321112233", null, "H-1")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.processKey == "PK-9" }
        assertTrue(backend.server.seen.last().body.contains("\"entryDate\":\"2024-03-07\""))
    }

    @Test
    fun aServerErrorShowsTheGeneralMessageAndAClientErrorTheServersOwn() {
        val viewModel = DSTouristOrderViewModel(backend.pageManagerRepository, repository, cmsCommon)
        // The general message comes from the content, so the test waits for it before provoking
        // the 500.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.generalErrorMessage == "Genel hata" }

        backend.server.reply("/tourist-line-activation/v1/orders", 500, "{}")
        viewModel.getOrders(null, "a@b.co", null)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        // A 500 with an empty body carries no description, so the content's general message is
        // shown instead.
        assertEquals("Genel hata", viewModel.uiState.value.errorDescription)
        assertFalse(viewModel.uiState.value.isLoading)

        // The dialog is dismissed first, so the wait below sees it raised again by the second
        // call.
        viewModel.onDismissErrorDialog()
        backend.server.reply("/tourist-line-activation/v1/orders", 422, """{"status":{"code":"77","description":"Sipariş bulunamadı"}}""")
        viewModel.getOrders(null, "a@b.co", null, isRefresh = true)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        // A 422 whose status has a description shows that description instead of the general
        // message.
        assertEquals("Sipariş bulunamadı", viewModel.uiState.value.errorDescription)
    }

    @Test
    fun contactStepListsCountriesAndChecksTheEmailBeforeGoingOn() {
        // The reply is registered before the view model is built, because the view model asks for
        // the country list on creation without any call from the test.
        backend.server.reply("/country/v1/international-country", 200,
            """{"status":{"code":"0"},"data":[{"countryCode":"+49","countryEnName":"Germany"},{"countryCode":"+44","countryEnName":"United Kingdom"}]}""")
        val viewModel = DSTouristContactInfoViewModel(backend.pageManagerRepository, repository, cmsCommon)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.internationCountryList.size == 2 }
        assertEquals("+44", viewModel.uiState.value.internationCountryList[1].countryCode)

        var passed: Pair<String, String>? = null
        viewModel.updateEmailInput("not-an-email")
        // The button is already enabled for a malformed address, because the format is only
        // checked when continue is pressed.
        assertTrue(viewModel.uiState.value.isEnabledCheckSaveAndContinueButton)
        // An invalid address raises showEmailError and never calls the callback, so passed stays
        // null.
        viewModel.onContinueButtonClicked("not-an-email", "") { e, g -> passed = e to g }
        assertTrue(viewModel.uiState.value.showEmailError)
        assertEquals(null, passed)

        viewModel.onContinueButtonClicked("anna@example.com", "") { e, g -> passed = e to g }
        // The callback gets the e-mail and the GSM number as given, including the empty number.
        assertEquals("anna@example.com" to "", passed)
    }

    @Test
    fun addressStepLoadsCitiesAndTheChosenCitysCounties() {
        // Both replies are queued up front: the city list is fetched on creation, and the county
        // list for city id 34 once that city is chosen.
        backend.server.reply("/address-api/v1/cityList", 200, """{"status":{"code":"0"},"data":[{"id":"34","name":"İstanbul"},{"id":"6","name":"Ankara"}]}""")
        backend.server.reply("/address-api/v1/countyList/34", 200, """{"status":{"code":"0"},"data":[{"id":"341","name":"Kadıköy"}]}""")
        val viewModel = DSTouristAddressInfoViewModel(backend.pageManagerRepository, repository, cmsCommon)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.cityList.size == 2 }

        // The first city in the list is İstanbul with id 34, which selects the countyList/34
        // reply.
        viewModel.onCityOrCountySelected(viewModel.uiState.value.cityList.first(), AddressEditingInputType.CITY)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.countyList.isNotEmpty() }
        with(viewModel.uiState.value) {
            assertEquals("İstanbul", selectedCity!!.title)
            // The county id string 341 becomes the spinner item's integer type.
            assertEquals(listOf(TSpinnerItem(title = "Kadıköy", type = 341)), countyList)
            // With only the city chosen, save and continue stays disabled.
            assertFalse(checkSaveAndContinueButtonEnabled)
        }
    }

    @Test
    fun eSimProfileIsFetchedForTheProcessOrItsErrorShown() {
        val viewModel = DSTouristEsimActivationViewModel(backend.pageManagerRepository, repository, cmsCommon)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.eSimActivationTitle.isNotEmpty() }

        backend.server.reply("/tourist-line-activation/v1/esim-activation", 200,
            """{"status":{"code":"0"},"data":{"smdpLink":"smdp.example","activationCode":"LPA1X"}}""")
        // The process key goes in the request body, which is checked below.
        viewModel.getESimProfile("PK-3")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.esimInfo?.getProfileSuccess == true }
        // The smdpLink from the reply is kept as smdpAdress.
        assertEquals("smdp.example", viewModel.uiState.value.esimInfo!!.smdpAdress)
        assertTrue(backend.server.seen.last().body.contains("PK-3"))

        // The next call receives this later reply on the same path, so it fails with 422 and shows
        // the reply's description.
        backend.server.reply("/tourist-line-activation/v1/esim-activation", 422, """{"status":{"code":"9","description":"Profil hazır değil"}}""")
        viewModel.getESimProfile("PK-3")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        assertEquals("Profil hazır değil", viewModel.uiState.value.errorDescription)
    }

    @Test
    fun biometricPermissionIsSavedAndFailuresCountTowardTheStoreActivation() {
        val viewModel = DSPermissionViewModel(backend.pageManagerRepository, repository)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.topBarTitle.isNotEmpty() }

        // A data value of true marks the permission as saved.
        backend.server.reply("/digital-document/v1/save-biometric-permission", 200, """{"status":{"code":"0"},"data":true}""")
        viewModel.saveBiometricPermission("PK-4")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.biometricPermissionIsSaved }

        // the page allows two tries; the third failure sends the tourist to a store
        backend.server.reply("/digital-document/v1/save-biometric-permission", 500, "{}")
        repeat(3) {
            // Counting the requests before each call lets the loop wait for this call's own
            // request, and settle runs before the next try so each failure is taken in turn.
            val before = backend.server.seen.size
            viewModel.saveBiometricPermission("PK-4")
            backend.waitUntil { backend.server.seen.size > before }
            backend.settle()
        }
        assertTrue(viewModel.uiState.value.isRetryLimitReached)
    }

    @Test
    fun aFailedPermissionSaveTakesTheLoaderAway() {
        val viewModel = DSPermissionViewModel(backend.pageManagerRepository, repository)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.topBarTitle.isNotEmpty() }
        backend.server.reply("/digital-document/v1/save-biometric-permission", 500, "{}")
        viewModel.saveBiometricPermission("PK-4")
        // The test waits for the request and settles, giving the 500 time to be handled before
        // isLoading is checked.
        backend.waitUntil { backend.server.seen.any { it.path.endsWith("/save-biometric-permission") } }
        backend.settle()
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
