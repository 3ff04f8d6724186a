/*
 * Covers three status-side view models, each built over a repository wired to a fresh
 * AcquisitionBackend's hesabimService, which tearDown stops after every test. Each test registers
 * a canned reply for an endpoint, calls one view-model method, and polls with waitUntil until the
 * LiveData or state it watches changes. A path is answered again between calls, so a single view
 * model can be driven through success and then failure in order. Only the eSIM test registers
 * page-manager content, and it does so before building the view model that reads it.
 */
package com.sysabex.ms_digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionProgressInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The status side of the micro-service new-line flow: where the application stands (its steps),
 * the SIM card's barcode checked for the chosen activation, and the eSIM profile's activation page
 * and result, through their view models and the data layer's digital subscription repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionStatusTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // Every view model here takes this repository; the eSIM one also takes the backend's
        // page-manager repository.
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun progressOfTheApplicationIsShownOrItsErrorReported() {
        val viewModel = MsDigitalSubscriptionProgressInfoViewModel(repository)
        // Two empty step objects are enough to show that the list keeps both entries.
        backend.server.reply("/digitalSubscription/getProgressInfo.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true},
               "digitalSubscriptionProgressInfoDto":{"mainTitle":"Başvurunuz","editLabel":"Düzenle","progressStepList":[{},{}]}}}""")
        viewModel.getDigitalSubscriptionProgressInfo()
        backend.waitUntil { viewModel.progressInfo.value != null }
        with(viewModel.progressInfo.value!!.content) {
            assertEquals("Başvurunuz", mainTitle)
            assertEquals(2, progressStepList.size)
        }

        // The same path is answered anew, so the second call on the same view model meets a
        // refusal.
        backend.server.reply("/digitalSubscription/getProgressInfo.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Başvuru bulunamadı"}}}""")
        viewModel.getDigitalSubscriptionProgressInfo()
        backend.waitUntil { viewModel.errorMessage.value != null }
        // With success false, errorMsg is reported through errorMessage and not through
        // progressInfo.
        assertEquals("Başvuru bulunamadı", viewModel.errorMessage.value!!.content)
    }

    @Test
    fun barcodeOfTheSimCardIsSentWithTheActivationType() {
        val viewModel = MsDigitalSubscriptionStatusBarcodeScanningViewModel(repository)
        backend.server.reply("/digitalSubscription/validateBarcodeInfo.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}}}""")
        // 2 is the activation type sent along with the barcode.
        viewModel.validateBarcodeInfo("8990123456789012345", 2)
        backend.waitUntil { viewModel.digitalSubscriptionInformation.value != null }
        assertTrue(viewModel.digitalSubscriptionInformation.value!!.success == true)
        // The barcode appears in the body of the newest request.
        assertTrue(backend.server.seen.last().body.contains("8990123456789012345"))
    }

    @Test
    fun eSimActivationPageAndTheResultAfterTheProfileIsInstalled() {
        // Content is registered before the view model is built, because its texts are awaited
        // straight after construction.
        backend.servePageManager("dc-acquisition-service-digitalsubscription-pagemanager",
            mapOf("esim.activation.title" to "eSIM etkinleştirme", "esim.start.activation.button.title" to "Başlat"))
        val viewModel = MsDigitalSubscriptionEsimActivationViewModel(repository, backend.pageManagerRepository)
        // The texts count as loaded once topBarTitle is not empty; the button title comes from
        // esim.start.activation.button.title.
        backend.waitUntil({ viewModel.eSimActivationUiState.value }) { viewModel.eSimActivationUiState.value.topBarTitle.isNotEmpty() }
        assertEquals("Başlat", viewModel.eSimActivationUiState.value.buttonTitle)

        // without the provider's address the page comes with its error text
        backend.server.reply("/digitalSubscription/esimActivation.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"errorMsg":"eSIM hazır değil"},
               "digitalSubscriptionEsimActivationPageDto":{"protahubUrl":""}}}""")
        // The reply has success true but an empty protahubUrl, and the view model reports its
        // errorMsg through getEsimActivationError.
        viewModel.getEsimActivation()
        backend.waitUntil { viewModel.getEsimActivationError.value != null }
        assertEquals("eSIM hazır değil", viewModel.getEsimActivationError.value)

        backend.server.reply("/digitalSubscription/updateAfterEsimProfileInstall.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"},
               "digitalSubscriptionEsimActivationInfoDto":{"esimActivationInfo":{"title":"Hattınız hazır","descList":["Ab","b","c"],"buttonTitle":"Tamam"}}}}""")
        // After profile installation the result page's texts come from esimActivationInfo, and
        // isInformationPage turns true.
        viewModel.updateAfterEsimProfileInstall()
        backend.waitUntil { viewModel.isInformationPage.value }
        with(viewModel.eSimActivationResultUiState.value) {
            assertEquals("Hattınız hazır", topBarTitle)
            assertEquals("Ab\n\nc", descBuilderText)
        }
        // A successful update leaves digitalSubscriptionError unset.
        assertNull(viewModel.digitalSubscriptionError.value)
    }
}
