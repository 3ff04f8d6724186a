/*
 * setUp builds one DigitalSubscriptionRepositoryImpl over the backend's service and hands it to
 * both the shared-params view model and the identity view model. It then links the two with
 * initSharedParamsViewModel, so a saved order id can reach the shared one. Two tests set a 200
 * reply for a path, call the action and wait for its result. They then swap the same path to a 500
 * reply, call again and wait until the view model exposes an error value. The third test feeds
 * TCKN text through onEvent and reads the UI state straight away. tearDown stops the backend.
 */
package com.sysabex.ms_digital_subscription

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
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
 * The identity step of the micro-service new-line flow: the line user's identity is saved through
 * the data layer's digital subscription repository (its order id handed to the flow's shared
 * params), promo codes go through the promotion repository, and the typed TCKN is checked, against
 * a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionIdentityInfoTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var sharedParams: MsDigitalSubscriptionSharedParamsViewModel
    private lateinit var viewModel: MsDigitalSubscriptionIdentityInfoViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        val repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
        sharedParams = MsDigitalSubscriptionSharedParamsViewModel(repository)
        viewModel = MsDigitalSubscriptionIdentityInfoViewModel(
            repository, PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)),
            backend.pageManagerRepository, backend.cmsHelper
        )
        // The link has to exist before saveIdentity runs, since the returned order id is written
        // into sharedParams.
        viewModel.initSharedParamsViewModel(sharedParams)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun savedIdentityHandsItsOrderIdToTheFlowAndAFailureIsReported() {
        backend.server.reply("/digitalSubscription/saveIdentity.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionOrderInfo":{"orderId":"ORD-51"}}}""")
        // The arguments are the TCKN, names and birth date, and the body check at 672 looks for
        // the TCKN.
        viewModel.saveIdentity("10000000146", "Ada", "Yılmaz", "Ali", "1990-01-01")
        // Waits until a response is stored, by which time its order id has been copied into
        // prepaidNewLineOrderId.
        backend.waitUntil({ sharedParams.prepaidNewLineOrderId }) { viewModel.saveIdentityResponseDto.value != null }
        assertEquals("ORD-51", sharedParams.prepaidNewLineOrderId)
        assertTrue(backend.server.seen.single { it.path.endsWith("saveIdentity.json") }.body.contains("10000000146"))

        // The same path now fails with 500, and the second call passes once saveIdentityError is
        // set.
        backend.server.reply("/digitalSubscription/saveIdentity.json", 500, "{}")
        viewModel.saveIdentity("10000000146", "Ada", "Yılmaz", "Ali", "1990-01-01")
        backend.waitUntil { viewModel.saveIdentityError.value != null }
    }

    @Test
    fun promoCodeActivationAndItsFailureReachTheirResults() {
        backend.server.reply("/promotion-code/activate", 200, """{"status":{"code":"0"},"content":{}}""")
        viewModel.activatePromoCode("5321234567", "HOSGELDIN")
        backend.waitUntil { viewModel.promoCodeInActivatedResult.value != null }
        // A successful activation sets promoCodeInActivatedResult to false and leaves the error
        // message null.
        assertFalse(viewModel.promoCodeInActivatedResult.value!!)
        assertNull(viewModel.promoCodeActivateErrorMsg.value)

        backend.server.reply("/promotion-code/activate", 500, "{}")
        // With a 500 reply, the error message is what gets set.
        viewModel.activatePromoCode("5321234567", "HOSGELDIN")
        backend.waitUntil { viewModel.promoCodeActivateErrorMsg.value != null }
    }

    @Test
    fun typedTcknKeepsElevenDigitsAndIsMarkedByItsCheckDigits() {
        // Non-digits are stripped and the input is cut at eleven digits. "100-000 001 46 99" gives
        // "1000000014699", which is kept as "10000000146".
        viewModel.onEvent(DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput("100-000 001 46 99"))
        with(viewModel.digitalSubscriptionIdentityInfoUiState.value) {
            assertEquals("10000000146", lineUserTCKNInput)
            // These digits pass the TCKN check-digit sums. The tenth digit is (7×(1+0+0+0+1) − 0)
            // mod 10 = 4, and the eleventh is (1+1+4) mod 10 = 6, so the state is FILLED.
            assertEquals(TInputContainerState.FILLED, lineUserTCKNInputState)
            // A valid TCKN alone leaves the continue button disabled.
            assertFalse(continueButtonEnabled)
        }
        viewModel.onEvent(DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput("10000000147"))
        // Changing only the last digit to 7 breaks the second sum, and the state becomes ERROR.
        assertEquals(TInputContainerState.ERROR, viewModel.digitalSubscriptionIdentityInfoUiState.value.lineUserTCKNInputState)
    }
}
