/*
 * Exercises two parts of the new-line flow against a fresh AcquisitionBackend per test: the page
 * texts that MsDigitalSubscriptionViewModel loads, and the summary and order calls of
 * MsDigitalSubscriptionSummaryViewModel. setUp registers one page-manager content set before any
 * view model exists, because no load method is ever called and the texts are awaited right after
 * construction through isInitialized. The summary view model is built from the shared-params view
 * model and a page-text view model that loadedPageTexts has already filled, and results are read
 * back from both. Each server reply is registered before the call that needs it, and waitUntil
 * polls until the watched value is set.
 */
package com.sysabex.ms_digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSummaryViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel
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
 * The micro-service new-line flow's page texts (one content page read once by the flow's view
 * model, each screen's texts landing in the fields its screen reads) and its summary and order
 * step, through the content repository and the data layer's digital subscription repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionPageAndSummaryTest {

    /**
     * A new backend for each test; besides content and canned replies it exposes server.seen,
     * which the order assertion reads to check the request body.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The first map holds labels, the second values the view model parses: "5" becomes
        // startMinute 5, and the coordinates string gives two signature entries whose second has
        // page 2.0, bottom 20f and no left, since only one left value is listed.
        backend.servePageManager(
            "dc-acquisition-service-digitalsubscription-pagemanager",
            mapOf(
                "intro.title" to "Yeni hat al",
                "mnt.title" to "Numara taşı",
                "summary.delivery.store.title" to "Mağazadan teslim",
                "otp.page.entry.title" to "Doğrulama kodu"
            ),
            mapOf("otp.start.minute" to "5", "mnt.signature.coordinates" to "page=1,2; bottom=10,20; left=5")
        )
        // The repository reaches the backend through its hesabimService, so summary and order
        // calls are answered by the replies each test registers.
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    }

    /**
     * Stopping the backend after every test keeps one test's server and replies from reaching the
     * next.
     */
    @After
    fun tearDown() = backend.stop()

    private fun loadedPageTexts(): MsDigitalSubscriptionViewModel {
        // Construction alone is enough before waiting; the returned view model carries the loaded
        // texts the summary view model reads, such as the delivery label.
        val viewModel = MsDigitalSubscriptionViewModel(backend.pageManagerRepository)
        backend.waitUntil { viewModel.isInitialized.value == true }
        return viewModel
    }

    @Test
    fun pageTextsLandInTheFieldsTheScreensReadAndReplaceAnEarlierPromoCode() {
        val viewModel = MsDigitalSubscriptionViewModel(backend.pageManagerRepository)
        // Set before the texts finish loading, so the final assertion shows that the load clears
        // it.
        viewModel.validatedPromoCode.value = "YAZ50"
        backend.waitUntil { viewModel.isInitialized.value == true }

        assertEquals("Yeni hat al", viewModel.introInfo!!.title)
        // Index 1 of subscriptionTypeList is the MNT entry, titled from mnt.title.
        assertEquals(SubscriptionType.MNT, viewModel.typeSelectInfo!!.subscriptionTypeList[1].subscriptionType)
        assertEquals("Numara taşı", viewModel.typeSelectInfo!!.subscriptionTypeList[1].title)
        assertEquals("Doğrulama kodu", viewModel.otpScreenInfo!!.headerTitle)
        // The parameter string "5" arrives as the Int 5.
        assertEquals(5, viewModel.otpScreenInfo!!.startMinute)
        // a label the content lacks shows its key
        assertEquals("identity.title", viewModel.identityScreenInfo!!.headerTitle)
        with(viewModel.digitalSubscriptionMNTAgreement!!.signatureCoordinates!!) {
            assertEquals(2, size)
            assertEquals(2.0, this[1].page)
            assertEquals(20f, this[1].bottom)
            assertNull(this[1].left)
        }
        // the non-NFC texts are set anew, so a code checked against the earlier texts is dropped
        assertNull(viewModel.validatedPromoCode.value)
    }

    @Test
    fun summaryIsShownAndTheOrderIsSentUnderTheChosenDeliveryLabel() {
        val sharedParams = MsDigitalSubscriptionSharedParamsViewModel(repository)
        val viewModel = MsDigitalSubscriptionSummaryViewModel(repository, sharedParams, loadedPageTexts())
        // Registered before the call so that the summary request finds its reply.
        backend.server.reply("/digitalSubscription/getSummaryInfo.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionShowSummaryInformationDto":{"defaultAddress":"Kadıköy","deliveryCompanyInfo":"Kargo A"}}}""")
        viewModel.getDigitalSubscriptionSummaryInfo(nfcPhone = true)
        backend.waitUntil { viewModel.summaryInfo.value != null }
        assertEquals("Kadıköy", viewModel.summaryInfo.value!!.defaultAddress)
        // The summary also copies deliveryCompanyInfo into the shared params, where it is checked
        // rather than on the summary view model.
        assertEquals("Kargo A", sharedParams.deliveryCompanyInfo)

        backend.server.reply("/digitalSubscription/sendOrderConfirmation.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"},"digitalSubscriptionOrderConfirmationDto":{}}}""")
        // clickedCardType is set to the same delivery type that the send call receives.
        viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER
        viewModel.sendDigitalSubscriptionOrderConfirmation(DeliveryType.DELIVERY_BY_DEALER, null, context = backend.context)
        backend.waitUntil { viewModel.flowType.value != null }
        // A success reply sets isSendOrderSuccess and carries the reply's flow type into
        // currentFlowType as well as into flowType.
        assertTrue(viewModel.isSendOrderSuccess.value!!)
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.currentFlowType)
        // For dealer delivery the shared params get the content's summary.delivery.store.title
        // label as the activation type name.
        assertEquals("Mağazadan teslim", sharedParams.numberActivationTypeName)
        // The newest request's body names the chosen delivery type.
        assertTrue(backend.server.seen.last().body.contains("DELIVERY_BY_DEALER"))
    }

    @Test
    fun aRefusedOrderShowsTheServersMessage() {
        val viewModel = MsDigitalSubscriptionSummaryViewModel(repository, MsDigitalSubscriptionSharedParamsViewModel(repository), loadedPageTexts())
        // Status code 0 with success false: the refusal sits inside
        // digitalSubscriptionInformation, and its errorMsg becomes errorMessage's content.
        backend.server.reply("/digitalSubscription/sendOrderConfirmation.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Adres doğrulanamadı"}}}""")
        viewModel.sendDigitalSubscriptionOrderConfirmation(DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS, null, context = backend.context)
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Adres doğrulanamadı", viewModel.errorMessage.value!!.content)
    }
}
