/*
 * Drives four view models of the new-line flow that share one
 * MsDigitalSubscriptionSharedParamsViewModel, made in setUp over the same repository, so values
 * one call stores there can be asserted directly. A fresh AcquisitionBackend per test serves
 * canned replies by path and exposes server.seen, which is read to check what was sent; tearDown
 * stops it. Each test registers a reply, calls a view-model method, and polls with waitUntil until
 * the LiveData it watches is set. Registering a path again later in a test gives later calls the
 * new reply, which is how success and refusal are both tried on one view model.
 */
package com.sysabex.ms_digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionPackageListViewModel
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The micro-service generation of the new-line flow: the chosen package is saved, the status
 * flow's communication number gets its code, an order number opens the order list, and the
 * activation method is read and confirmed,
 * each through the data layer's digital subscription repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: DigitalSubscriptionRepositoryImpl
    /**
     * Handed to every view model a test builds, so what one stores is visible to the others and to
     * the assertions.
     */
    private lateinit var sharedParams: MsDigitalSubscriptionSharedParamsViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
        sharedParams = MsDigitalSubscriptionSharedParamsViewModel(repository)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun chosenPackageIsSavedAndTheFlowMovesOnOrBackToTheEditScreen() {
        // The package list needs a type view model, which itself takes a second repository over
        // the same hesabimService.
        val typeViewModel = MsDigitalSubscriptionTypeViewModel(repository, PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)), sharedParams)
        val viewModel = MsDigitalSubscriptionPackageListViewModel(repository, sharedParams, typeViewModel)
        backend.server.reply("/digitalSubscription/savePackage.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}}}""")
        // The first save has no source, so a success reply moves the flow on through flowType.
        viewModel.digitalSubscriptionSavePackage(id = "PKG-7", paymentType = "CREDIT_CARD")
        backend.waitUntil { viewModel.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
        // single also proves that exactly one savePackage request has been made at this point.
        assertTrue(backend.server.seen.single { it.path.endsWith("savePackage.json") }.body.contains("PKG-7"))

        // With source FROM_EDIT the outcome is navigateBack rather than a new flow type; the
        // earlier success reply is still registered.
        viewModel.digitalSubscriptionSavePackage(id = "PKG-8", source = MsDSSourceScreenEnum.FROM_EDIT)
        backend.waitUntil { viewModel.navigateBack.value != null }

        // Replacing the reply makes the third save a refusal, whose errorMsg lands in
        // errorMessage.
        backend.server.reply("/digitalSubscription/savePackage.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Paket seçilemez"}}}""")
        viewModel.digitalSubscriptionSavePackage(id = "PKG-9")
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Paket seçilemez", viewModel.errorMessage.value!!.content)
    }

    @Test
    fun communicationNumberGetsItsCodeOnlyWhenTheServerConfirms() {
        val viewModel = MsDigitalSubscriptionStatusCommunicationNumberViewModel(repository)
        // This refusal still carries a flow type, so the next assertions can show it is not
        // applied.
        backend.server.reply("/digitalSubscription/sendOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Numara bulunamadı","flowType":"SHOW_PAYMENT_FLOW"}}}""")
        viewModel.sendOtp("5321234567", OtpType.DIGITAL_SUBSCRIPTION)
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Numara bulunamadı", viewModel.errorMessage.value!!.content)
        // Because success is false, flowType stays null despite the flowType in the reply.
        assertNull(viewModel.flowType.value)

        backend.server.reply("/digitalSubscription/sendOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}}}""")
        // Same number and OTP type, now confirmed, so flowType is set and the number is in the
        // request body.
        viewModel.sendOtp("5321234567", OtpType.DIGITAL_SUBSCRIPTION)
        backend.waitUntil { viewModel.flowType.value != null }
        assertTrue(backend.server.seen.last().body.contains("5321234567"))
    }

    @Test
    fun activationMethodIsReadAndAFailedConfirmationIsReported() {
        val viewModel = MsDSActivationMethodViewModel(repository, sharedParams)
        backend.server.reply("/digitalSubscription/getActivationMethod.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionActivationMethodDto":{"defaultAddress":"Kadıköy","showDeliveryWithNFC":false}}}""")
        // nfcFail false and nfcPhone true; the reply's fields are read back through the getter's
        // LiveData.
        viewModel.getActivationMethod(nfcFail = false, nfcPhone = true)
        backend.waitUntil { viewModel.getDigitalSubscriptionActivationMethodResponseDto().value != null }
        with(viewModel.getDigitalSubscriptionActivationMethodResponseDto().value!!) {
            assertEquals("Kadıköy", defaultAddress)
            assertFalse(showDeliveryWithNFC!!)
        }

        // HTTP 500 with an empty JSON body makes the confirmation fail.
        backend.server.reply("/digitalSubscription/confirmActivationMethod.json", 500, "{}")
        // DeliveryType is written in full because it is not imported in this file.
        viewModel.confirmActivationMethod(com.ralvetro.data.model.digitalsubscription.DeliveryType.EMPTY, null)
        // The failure reaches the error LiveData while the response LiveData stays null.
        backend.waitUntil { viewModel.getDigitalSubscriptionError().value != null }
        assertNull(viewModel.getDigitalSubscriptionResponseDto().value)
    }

    @Test
    fun orderNumberOpensTheOrderListAndARefusalKeepsTheServersMessage() {
        // The OTP view model also takes a new TimerViewModel, the shared params and the backend's
        // page-manager repository.
        val viewModel = MsDigitalSubscriptionOtpViewModel(repository, TimerViewModel(), sharedParams, backend.pageManagerRepository)
        backend.server.reply("/digitalSubscription/queryOrderStatus.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionOrderStatusDto":{"subscriptionType":"MNT","orderNo":"ORD-5","orderStatus":"Hazırlanıyor"}}}""")
        viewModel.getQueryOrderStatus("ORD-5")
        backend.waitUntil { viewModel.flowType.value != null }
        // A found order yields ORDER_LIST even though the reply holds no flowType of its own.
        assertEquals(FlowType.ORDER_LIST, viewModel.flowType.value!!.content.flowType)
        // The order's subscriptionType MNT is copied into the shared params.
        assertEquals(SubscriptionType.MNT, sharedParams.subscriptionType)
        // last with a predicate picks the newest queryOrderStatus request, which must carry the
        // order number asked for.
        assertTrue(backend.server.seen.last { it.path.endsWith("queryOrderStatus.json") }.body.contains("ORD-5"))

        // A refusal reports its message and still replaces the order kept for the flow
        backend.server.reply("/digitalSubscription/queryOrderStatus.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Sipariş bulunamadı"}}}""")
        viewModel.getQueryOrderStatus("ORD-404")
        // A refusal fills getQueryOrderStatusError with errorMsg as a plain string rather than
        // through errorMessage.
        backend.waitUntil { viewModel.getQueryOrderStatusError.value != null }
        assertEquals("Sipariş bulunamadı", viewModel.getQueryOrderStatusError.value)
        assertNull(sharedParams.orderStatusDto)
    }
}
