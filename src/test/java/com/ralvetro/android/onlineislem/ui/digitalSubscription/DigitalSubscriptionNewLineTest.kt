/*
 * Exercises the new-line flow's view models over one DigitalSubscriptionRepositoryImpl, backed by
 * AcquisitionBackend's service. Each test creates a fresh backend and stops it afterwards. A test
 * registers a reply, calls the view model, and waits with backend.waitUntil until a LiveData value
 * arrives. It then checks that value, the state copied into the shared params view model, and the
 * body the server received. The info helper builds the common JSON prefix, and each test appends
 * the fields its endpoint returns.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSearchNumberFragmentArgs
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationOptions
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.model.AddressArg
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The new-line flow of the app's screens: the number search (both generations), the SIM card type
 * (line type) with its eSIM order confirmation, the summary with the order, and the order status
 * query that opens the order list, and the address of the contact step, each through its
 * view model and the data layer's digital subscription repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionNewLineTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The repository is built over the backend's service, so every request reaches the local
        // server.
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Opens the content and digitalSubscriptionInformation objects with status "0" and the success
     * flag. extra is spliced in right after the flag, and the objects are left open for the
     * caller's fields and closing braces.
     */
    private fun info(success: Boolean, extra: String = "") =
        """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":$success$extra}"""

    @Test
    fun numberSearchStartsWithTheScreenAndTheChosenNumberIsReserved() {
        backend.server.reply("/digitalSubscription/searchNumber.json", 200, info(true) +
            ""","digitalSubscriptionSearchNumberInformation":{"msisdnList":[{"key":0,"value":"5321110042"},{"key":1,"value":"5321110043"}]}}}""")
        // No search is called here. The view model starts it from the fragment arguments, so the
        // test only waits for the list.
        val viewModel = DigitalSubscriptionSearchNumberViewModel(repository,
            DigitalSubscriptionSearchNumberFragmentArgs("532111", null, SearchNumberType.ALL_NUMBER))
        backend.waitUntil { viewModel.msisdnList.value != null }
        assertEquals(listOf("5321110042", "5321110043"), viewModel.msisdnList.value!!.map { it!!.value })
        // The search prefix from the arguments is sent as allNumberTxt.
        assertTrue(backend.server.seen.last().body.contains("\"allNumberTxt\":\"532111\""))
        assertNull(viewModel.errorMessage.value)

        // success false with an errorMsg should reach the view model as an error event carrying
        // that text.
        backend.server.reply("/digitalSubscription/reserveNumber.json", 200, info(false, ""","errorMsg":"Numara ayrılamadı"""") + "}}")
        // Index 1 picks the second listed number and is sent as selectedIndex.
        viewModel.reserveNumber(1)
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Numara ayrılamadı", viewModel.errorMessage.value!!.content)
        assertTrue(backend.server.seen.last().body.contains("\"selectedIndex\":1"))
    }

    @Test
    fun msNumberSearchShowsTheListAndNoDialogForABlankError() {
        // success is false but errorMsg is blank, and a number list comes back.
        backend.server.reply("/digitalSubscription/searchNumber.json", 200, info(false, ""","errorMsg":""""") +
            ""","digitalSubscriptionSearchNumberInformation":{"msisdnList":[{"key":0,"value":"5329990001"}]}}}""")
        val viewModel = MsDigitalSubscriptionSearchNumberViewModel(repository,
            MsDigitalSubscriptionSearchNumberFragmentArgs(null, "0001", SearchNumberType.LAST_4_DIGITS))
        backend.waitUntil { viewModel.msisdnList.value != null }
        assertEquals("5329990001", viewModel.msisdnList.value!!.single().value)
        // LAST_4_DIGITS sends its digits as last4DigitsTxt.
        assertTrue(backend.server.seen.last().body.contains("\"last4DigitsTxt\":\"0001\""))
        // settle lets pending work finish, so the null check confirms a blank message shows no
        // error.
        backend.settle()
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun eSimLineTypeIsConfirmedBeforeTheFlowMovesOn() {
        val viewModel = DigitalSubscriptionLineTypeSelectionViewModel(repository, backend.pageManagerRepository)
        backend.server.reply("/digitalSubscription/saveSimCardTypePreference.json", 200, info(true, ""","flowType":"ESIM_ORDER_CONFIRMATION"""") + "}}")
        backend.server.reply("/digitalSubscription/esimOrderConfirmation.json", 200, info(true, ""","flowType":"SHOW_PAYMENT_FLOW"""") + "}}")
        // The first answer's ESIM_ORDER_CONFIRMATION flow makes the view model request the eSIM
        // confirmation. That second answer's SHOW_PAYMENT_FLOW is what flowType ends up holding.
        viewModel.saveSimCardTypePreference(2)
        // This overload also takes the recorded paths, alongside the wait condition.
        backend.waitUntil({ backend.server.seen.map { it.path } }) { viewModel.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
        assertTrue(backend.server.seen.any { it.path.endsWith("esimOrderConfirmation.json") })

        // The path is re-registered with success false, and its errorMsg should become the error
        // LiveData value.
        backend.server.reply("/digitalSubscription/saveSimCardTypePreference.json", 200, info(false, ""","errorMsg":"Bu hat tipi seçilemez"""") + "}}")
        viewModel.saveSimCardTypePreference(1)
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
        assertEquals("Bu hat tipi seçilemez", viewModel.digitalSubscriptionError.value)
    }

    @Test
    fun summaryIsShownAndTheOrderIsSentWithTheChosenDeliveryLabel() {
        val sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
        // The summary reads the subscription type from the shared params and the activation labels
        // from the flow view model, so both are set first.
        sharedParams.subscriptionType = SubscriptionType.PREPAID_NEW_LINE
        val flow = DigitalSubscriptionViewModel(repository)
        flow.digitalSubscriptionActivationOptions = DigitalSubscriptionActivationOptions(inStoreLabel = "Bayiden teslim")
        val viewModel = DigitalSubscriptionSummaryViewModel(repository, sharedParams, flow)

        backend.server.reply("/digitalSubscription/getSummaryInfo.json", 200, info(true) +
            ""","digitalSubscriptionShowSummaryInformationDto":{"defaultAddress":"Kadıköy","deliveryCompanyInfo":"Kargo A"}}}""")
        viewModel.getDigitalSubscriptionSummaryInfo(nfcPhone = true)
        backend.waitUntil { viewModel.summaryInfo.value != null }
        assertEquals("Kadıköy", viewModel.summaryInfo.value!!.defaultAddress)
        // The summary copies the delivery company info into the shared params for later steps.
        assertEquals("Kargo A", sharedParams.deliveryCompanyInfo)

        backend.server.reply("/digitalSubscription/sendOrderConfirmation.json", 200, info(true, ""","flowType":"SHOW_PAYMENT_FLOW"""") +
            ""","digitalSubscriptionOrderConfirmationDto":{}}}""")
        // Dealer delivery should record the in-store label as the activation type name.
        viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER
        viewModel.sendDigitalSubscriptionOrderConfirmation(DeliveryType.DELIVERY_BY_DEALER, null, context = backend.context)
        backend.waitUntil { viewModel.flowType.value != null }
        assertEquals("Bayiden teslim", sharedParams.numberActivationTypeName)
        assertNotNull(sharedParams.orderConfirmationDto)
        // The order request body must name the chosen delivery type.
        assertEquals(true, viewModel.isSendOrderSuccess.value)
        assertTrue(backend.server.seen.last().body.contains("DELIVERY_BY_DEALER"))
    }

    @Test
    fun orderNumberQueryOpensTheOrderListOrReportsItsError() {
        val sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
        // The OTP view model also runs the order status query and writes its result into the
        // shared params.
        val viewModel = DigitalSubscriptionOtpViewModel(repository, TimerViewModel(), sharedParams, backend.pageManagerRepository)
        backend.server.reply("/digitalSubscription/queryOrderStatus.json", 200, info(true) +
            ""","digitalSubscriptionOrderStatusDto":{"subscriptionType":"MNT","orderNo":"ORD-5","orderStatus":"Kargoda"}}}""")
        viewModel.getQueryOrderStatus("ORD-5")
        backend.waitUntil { viewModel.flowType.value != null }
        // A successful query moves the flow to ORDER_LIST and copies the answer's subscription
        // type and status into the shared params.
        assertEquals(FlowType.ORDER_LIST, viewModel.flowType.value!!.content.flowType)
        assertEquals(SubscriptionType.MNT, sharedParams.subscriptionType)
        assertEquals("Kargoda", sharedParams.orderStatusDto!!.orderStatus)
        assertTrue(backend.server.seen.last { it.path.endsWith("queryOrderStatus.json") }.body.contains("ORD-5"))

        // A 500 answer should set the query error LiveData and leave the earlier subscription type
        // unchanged.
        backend.server.reply("/digitalSubscription/queryOrderStatus.json", 500, "{}")
        viewModel.getQueryOrderStatus("ORD-6")
        backend.waitUntil { viewModel.getQueryOrderStatusError.value != null }
        assertEquals(SubscriptionType.MNT, sharedParams.subscriptionType)
    }

    @Test
    fun addressIsSavedWithItsIdsAndAFailedSaveIsReported() {
        val viewModel = DigitalSubscriptionContactInformationViewModel(repository)
        // The city, county and district each carry an id and a name. The body check below looks
        // for the city and district ids and the flat number.
        val address = AddressArg(CityDto("34", "İstanbul"), CountyDto("1421", "Kadıköy"), DistrictDto("40012", "Moda"),
            "Bahariye Cd.", "12", "3", "ad@example.com")
        backend.server.reply("/digitalSubscription/saveAddressAndPreferences.json", 200, info(true, ""","flowType":"SHOW_SIMCARD_TYPE_LIST"""") + "}}")
        viewModel.saveDigitalSubscriptionAddressAndPreferences(SubscriptionType.NEW_LINE, address, DSSourceScreenEnum.NORMAL_FLOW, emptyList())
        backend.waitUntil { viewModel.digitalSubscriptionResponseDto.value != null }
        assertEquals(FlowType.SHOW_SIMCARD_TYPE_LIST, viewModel.digitalSubscriptionResponseDto.value!!.digitalSubscriptionInformation!!.flowType)
        with(backend.server.seen.last().body) {
            assertTrue(this, contains("\"cityId\":\"34\"") && contains("\"districtId\":\"40012\"") && contains("\"flatNo\":\"3\""))
        }

        // The same request failing with HTTP 500 should set the error LiveData.
        backend.server.reply("/digitalSubscription/saveAddressAndPreferences.json", 500, "{}")
        viewModel.saveDigitalSubscriptionAddressAndPreferences(SubscriptionType.NEW_LINE, address, DSSourceScreenEnum.NORMAL_FLOW, emptyList())
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
    }
}
