/*
 * Builds the OTP view model over a repository, a timer view model, shared params and a page
 * manager repository. setUp serves one page manager label and waits for that request, because the
 * view model reads its labels when it starts. The first test scripts sendOtp and then validateOtp,
 * and follows the results into the timer, the verified LiveData, the flow type and the order id
 * and number held in shared params. The second test shows the two failure routes of validateOtp:
 * the error in the first reply begins with the served label's text and is expected on
 * otpErrorMessage, while a different error is expected on errorMessage.
 */
package com.sysabex.acquisition.digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
 * A new line bought in the app: the number's one-time password is sent and checked through the
 * data layer's digital subscription repository, against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionOtpTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var sharedParams: DigitalSubscriptionSharedParamsViewModel
    private lateinit var timer: TimerViewModel
    private lateinit var viewModel: DigitalSubscriptionOtpViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The label's value is the opening words of the first error message in the second test.
        backend.servePageManager(
            "dc-acquisition-service-digitalsubscription-pagemanager",
            mapOf("package.changed.postpaid.childerror.desc" to "Çocuk hattı paketi")
        )
        val repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
        sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
        timer = TimerViewModel()
        viewModel = DigitalSubscriptionOtpViewModel(repository, timer, sharedParams, backend.pageManagerRepository)
        // the labels are read when the view model starts
        backend.waitUntil { backend.server.seen.any { it.path.contains("pagemanager") } }
        // After the label request is seen, settling lets its response be handled before any test
        // starts scripting replies.
        backend.settle()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun sentCodeStartsTheTimerAndAValidCodeMovesTheFlowOn() {
        backend.server.reply("/digitalSubscription/sendOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true}}}""")
        viewModel.sendOtp("5321234567", OtpType.DIGITAL_SUBSCRIPTION)
        // The timer starting is the visible sign that sendOtp succeeded.
        backend.waitUntil { timer.onStartTimerLiveData.value == true }
        // Exactly one sendOtp request is expected, and it carries the number.
        assertTrue(backend.server.seen.single { it.path.endsWith("sendOtp.json") }.body.contains("5321234567"))

        backend.server.reply("/digitalSubscription/validateOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW","orderSelectedMsisdn":"5321234567"},"digitalSubscriptionOrderInfo":{"orderId":"ORD-9"}}}""")
        viewModel.validateOtp("123456", OtpType.DIGITAL_SUBSCRIPTION)
        // otpVerifiedLiveData holds a wrapper whose content is the Boolean result.
        backend.waitUntil { viewModel.otpVerifiedLiveData.value != null }
        assertTrue(viewModel.otpVerifiedLiveData.value!!.content)
        // The order id and the selected number in shared params come from the validateOtp reply.
        assertEquals("ORD-9", sharedParams.prepaidNewLineOrderId)
        assertEquals("5321234567", sharedParams.selectedMsisdn)
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
    }

    @Test
    fun aChildLinePackageErrorGoesToTheOtpScreenOtherErrorsToADialog() {
        val shown = mutableListOf<String>()
        // The collector is launched before validateOtp so it is already waiting when the message
        // is emitted; first() takes one value and ends.
        val job = CoroutineScope(Dispatchers.Main).launch { shown += viewModel.otpErrorMessage.first() }
        backend.server.reply("/digitalSubscription/validateOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Çocuk hattı paketi seçilemez"}}}""")
        viewModel.validateOtp("123456", OtpType.DIGITAL_SUBSCRIPTION)
        backend.waitUntil { shown.isNotEmpty() }
        assertEquals("Çocuk hattı paketi seçilemez", shown.single())
        // A failed check still sets the verified LiveData, with false.
        assertFalse(viewModel.otpVerifiedLiveData.value!!.content)
        // This error must not also go to the dialog LiveData.
        assertNull(viewModel.errorMessage.value)
        job.cancel()

        backend.server.reply("/digitalSubscription/validateOtp.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":false,"errorMsg":"Kod hatalı"}}}""")
        // Only the reply differs: its error text does not begin with the served label.
        viewModel.validateOtp("000000", OtpType.DIGITAL_SUBSCRIPTION)
        backend.waitUntil { viewModel.errorMessage.value != null }
        // This message reaches the dialog LiveData instead of the OTP screen flow.
        assertEquals("Kod hatalı", viewModel.errorMessage.value!!.content)
    }
}
