/*
 * Runs the activation method view model against a local fake backend in two rounds. First it
 * scripts the getActivationMethod reply, calls the view model and waits until its response
 * LiveData is filled. Then it scripts confirmActivationMethod, sets the clicked card type and
 * confirms with an address DTO. The repository and the shared params view model sit on the same
 * service, and each reply is registered before the call that needs it. The last check reads the
 * captured request body, not the view model, so it ties the sent JSON fields to the chosen type
 * and address.
 */
package com.sysabex.acquisition.digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSActivationMethodViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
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
 * The new line's delivery: the activation method screen reads which delivery options the order
 * has, and the chosen delivery type goes to the backend with the new delivery address, through the
 * data layer's digital subscription repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionDeliveryTest {

    /**
     * Created in setUp and stopped in tearDown, so scripted replies and the seen request log start
     * empty for each test.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun deliveryOptionsAreReadAndTheChosenDeliveryIsSentWithItsAddress() {
        val repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
        val viewModel = DSActivationMethodViewModel(repository, DigitalSubscriptionSharedParamsViewModel(repository))
        // This reply carries no showDeliveryWithAddress field, yet the test expects it to be true
        // below, so that value comes from the client side and not from this JSON.
        backend.server.reply("/digitalSubscription/getActivationMethod.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionActivationMethodDto":{"defaultAddress":"Kadıköy","showDeliveryWithDealer":false}}}""")
        viewModel.getActivationMethod(nfcFail = false, nfcPhone = false)
        // getActivationMethod answers asynchronously, so the test waits for the LiveData to be set
        // before it reads the fields.
        backend.waitUntil { viewModel.digitalSubscriptionActivationMethodResponseDto.value != null }
        with(viewModel.digitalSubscriptionActivationMethodResponseDto.value!!) {
            assertEquals("Kadıköy", defaultAddress)
            assertFalse(showDeliveryWithDealer!!)
            assertTrue(showDeliveryWithAddress!!)
        }

        backend.server.reply("/digitalSubscription/confirmActivationMethod.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_SUMMARY"}}}""")
        // Sets the card selection the screen would have made, matching the type passed to
        // confirmActivationMethod.
        viewModel.getClickedCardType().value = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        viewModel.confirmActivationMethod(DeliveryType.DELIVERY_WITH_NEW_ADDRESS,
            DigitalSubscriptionAddressSelectionDto(cityId = "34", countyId = "1421", districtId = "40012", streetName = "Bahariye Cd.", buildingNo = "12", flatNo = "3"))
        // waitUntil is also given the error LiveData's value alongside the condition on the
        // response.
        backend.waitUntil({ viewModel.digitalSubscriptionError.value }) { viewModel.digitalSubscriptionResponseDto.value != null }
        assertEquals(FlowType.SHOW_SUMMARY, viewModel.digitalSubscriptionResponseDto.value!!.digitalSubscriptionInformation!!.flowType)
        // The last confirm request is taken, and its body is passed as the assertion message so a
        // failure shows what was actually sent.
        with(backend.server.seen.last { it.path.endsWith("confirmActivationMethod.json") }.body) {
            assertTrue(this, contains("\"deliveryType\":\"DELIVERY_WITH_NEW_ADDRESS\"") && contains("\"cityId\":\"34\"") && contains("\"flatNo\":\"3\""))
        }
    }
}
