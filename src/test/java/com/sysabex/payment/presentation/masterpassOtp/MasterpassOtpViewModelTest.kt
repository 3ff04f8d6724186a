/*
 * Builds the backend with the auto-payment OTP labels and starts the view model on the
 * AUTO_PAYMENT screen type passed through SavedStateHandle. It then calls onTick by hand, so no
 * real timer runs. The labels fix every expected value: the lifetime "120" in seconds becomes
 * expireTime 120_000 ms, and the minute and second words build timerText.
 */
package com.sysabex.payment.presentation.masterpassOtp

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Masterpass OTP screen's count-down: the code's lifetime comes from the payment page
 * manager, the remaining time is shown in minutes and seconds, and once it runs out the submit
 * button turns into an enabled resend button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MasterpassOtpViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * PaymentBackend adds a leading comma, so this string starts directly with the first member.
     */
    private val backend = PaymentBackend(
        """"payment.otp.auto.payment.expire.time":"120","payment.otp.auto.payment.confirm.password":"Onayla",""" +
            """"payment.otp.auto.payment.resend.password":"Tekrar gönder","payment.otp.auto.payment.time.expired":"Süre doldu",""" +
            """"payment.otp.auto.payment.minute.text":"dk","payment.otp.auto.payment.seconds.text":"sn""""
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun expiredCodeTurnsSubmitIntoResend() {
        // The screen type travels under the masterpassotpscreentype key as the enum's name.
        val vm = MasterpassOtpViewModel(
            backend.billPaymentHelper(), backend.pgwRepository, backend.cmsHelper,
            CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context))),
            SavedStateHandle(mapOf("masterpassotpscreentype" to MasterpassOtpScreenType.AUTO_PAYMENT.name))
        )
        assertEquals("Onayla", vm.uiState.value.submitButtonText)
        assertEquals(120_000L, vm.uiState.value.expireTime)

        // 61_000 ms is 1 minute and 1 second, shown with the minute and second labels as "1 dk 1
        // sn".
        vm.onTick(61_000, false)
        assertEquals("1 dk 1 sn", vm.uiState.value.timerText)

        // Kept to compare by identity after time-up.
        val restart = vm.uiState.value.restart
        // A tick of 0 with true as the second argument takes the time-up path.
        vm.onTick(0, true)
        with(vm.uiState.value) {
            assertEquals("Tekrar gönder", submitButtonText)
            assertEquals("Süre doldu", timerText)
            assertTrue(isSubmitButtonEnabled)
            // Only a successful resend starts a new count-down.
            assertTrue(restart === this.restart)
        }
    }
}
