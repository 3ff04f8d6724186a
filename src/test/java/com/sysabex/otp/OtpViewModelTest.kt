/*
 * Drives OtpViewModel through an OTP screen against AcquisitionBackend, whose server answers each
 * path with the reply a test sets and records the requests it receives. setUp fills the global
 * login data and serves the page manager labels that the view model reads its texts and expiry
 * time from. It then builds the view model over the OTP and account settings repositories and
 * starts the countdown. Each test fills the boxes through enter and presses the action button. It
 * then waits on the view model's state before asserting on that state and on the recorded
 * requests.
 */
package com.sysabex.otp

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.OtpDataSourceRemoteImpl
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.OtpRepositoryImpl
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.otp.viewModels.OTPValidationRequestType
import com.sysabex.otp.viewModels.OtpViewModel
import com.sysabex.pagemanager.cms.CmsCommon
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The redesigned OTP screen's view model (as OtpActivity and the takeover flow join it) over the
 * app's OTP repository, against a backend on 127.0.0.1: a code is entered and validated, a wrong
 * one shows the wrong-password texts, three wrong ones the too-many-attempts texts, and when the
 * time is up the button sends a new code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class OtpViewModelTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: OtpViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // Global login state holding one account. Its number is what test two finds in the
        // validate request body. tearDown resets both globals because they outlive each test
        // instance.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321234567", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321234567"
        )
        AccountUtils.activeAccountIndex = 0
        // These are the labels the view model reads. The 60-second expiry drives the countdown
        // that test two runs out. The first and third info text parts surround the masked number
        // in the screen title. The wrong-password and try-again entries are the texts that the
        // error dialogs assert.
        backend.servePageManager(
            "nativeGeneralPageManager",
            mapOf(
                "otp.redesign.expire.time" to "60",
                "otp.redesign.infotext.partone" to "Kodu",
                "otp.redesign.infotext.partthree" to "numarasına gönderdik",
                "otp.redesign.warn.wrongpassword" to "Şifre hatalı",
                "otp.redesign.warn.wrongpassword.popup.title" to "Hatalı şifre",
                "otp.redesign.try.again.warn.wrongpassword" to "Üç kez hatalı girdiniz",
                "otp.redesign.try.again.warn.wrongpassword.button.text" to "Yeni kod iste"
            )
        )
        val otpRepository = OtpRepositoryImpl(OtpDataSourceRemoteImpl(backend.hesabimService))
        // CmsCommon and cmsHelper both come from the backend, so the labels served above are the
        // ones this view model sees.
        viewModel = OtpViewModel(
            SavedStateHandle(), otpRepository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs),
            AccountSettingsRepositoryImpl(AccountSettingsRemoteDataSourceImpl(backend.hesabimService)), backend.cmsHelper
        )
        // as the screen opens: four boxes, the number it was sent to, the countdown
        viewModel.setInitialState(4, "5321234567")
        // Test two advances this countdown by idling Robolectric's main looper, so no real seconds
        // pass.
        viewModel.startTimer()
    }

    @After
    fun tearDown() {
        // Stops the backend's server. The account globals are reset after it, so the next setUp
        // starts from no login.
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Writes code[i] into box i for every input box. The code therefore needs at least as many
     * characters as there are boxes (four, from setInitialState) or indexing fails, and extra
     * characters are ignored. setAllInputsAreFilled is then called, as the screen would call it
     * once every box holds a digit.
     */
    private fun enter(code: String) {
        viewModel.uiState.value.inputStates.forEachIndexed { i, state -> state.value = code[i].toString() }
        viewModel.setAllInputsAreFilled()
    }

    @Test
    fun aValidCodeSucceedsAndAWrongOneShowsTheWrongPasswordDialog() {
        // The title joins the first info part, the number and the third part with spaces. The
        // number keeps its first three and last two digits and stars the five between.
        assertEquals("Kodu 532*****67 numarasına gönderdik", viewModel.uiState.value.otpScreenTitle)
        // No digits have been entered yet, so the button is off.
        assertFalse(viewModel.uiState.value.isButtonEnabled)

        // The status is success but isSuccess is false, and the view model turns that into the
        // wrong-password texts asserted below.
        backend.server.reply("/otp/validate.json", 200, """{"status":{"code":"0"},"content":{"isSuccess":false}}""")
        enter("9999")
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        viewModel.actionButtonClicked(OtpType.MAIN_LINE, null, null, OTPValidationRequestType.ANDROID_OTP_VALIDATE, false)
        // The validation result arrives asynchronously, so the test waits for the dialog flag
        // before reading the texts.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        with(viewModel.uiState.value) {
            assertEquals(listOf("Şifre hatalı", "Hatalı şifre"), listOf(errorMessage, errorTitle))
            // isOtpSucceeded is nullable, so comparing it with true treats null and false alike.
            assertFalse(isOtpSucceeded == true)
        }
        // Dismissing clears the flag before the second attempt.
        viewModel.errorDialogDismiss()
        assertFalse(viewModel.uiState.value.showErrorDialog)

        backend.server.reply("/otp/validate.json", 200, """{"status":{"code":"0"},"content":{"isSuccess":true}}""")
        // enter overwrites every box, so no digit of the earlier 9999 remains.
        enter("1234")
        viewModel.actionButtonClicked(OtpType.MAIN_LINE, null, null, OTPValidationRequestType.ANDROID_OTP_VALIDATE, false)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isOtpSucceeded == true }
        assertEquals("1234", viewModel.validOtpValue)
        val sent = backend.server.seen.filter { it.path.contains("/otp/validate.json") }
        // The list of matching requests is the failure message. The last request must carry both
        // the entered code and the OtpType name.
        assertTrue(sent.toString(), sent.last().body.contains("1234") && sent.last().body.contains("MAIN_LINE"))
    }

    @Test
    fun threeWrongCodesShowTheTooManyAttemptsTextsAndWhenTimeIsUpTheButtonSendsANewCode() {
        // Status 3003 instead of 0 gives the try-again label and its button label, not the
        // wrong-password texts, and the code itself is kept as errorCode.
        backend.server.reply("/otp/validate", 200, """{"status":{"code":"3003","message":"limit"}}""")
        enter("9999")
        viewModel.actionButtonClicked(OtpType.DIGITAL_TAKEOVER, null, null, OTPValidationRequestType.NATIVE_OTP_VALIDATE, false)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        with(viewModel.uiState.value) {
            assertEquals(listOf("Üç kez hatalı girdiniz", "Yeni kod iste"), listOf(errorMessage, errorButtonLabel))
            assertEquals(3003, errorCode)
        }
        // The validate request carries the account number from the login data set in setUp.
        assertTrue(backend.server.seen.last { it.path.contains("/otp/validate") }.body.contains("5321234567"))
        viewModel.errorDialogDismiss()
        // Dismissing the dialog also clears the error code.
        assertNull(viewModel.uiState.value.errorCode)

        // the 60 seconds run out: the button now resends, and the new code empties the boxes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Idling 61 seconds is one second past the 60-second expiry served in setUp, so the
        // countdown has finished.
        assertTrue(viewModel.uiState.value.isShowingTimeUpText)
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        backend.server.reply("/otp/send", 200, """{"status":{"code":"0"},"content":{"customerId":7}}""")
        // With time up, the same action sends a new code instead of validating, as the send count
        // below shows.
        viewModel.actionButtonClicked(OtpType.DIGITAL_TAKEOVER, null, null, OTPValidationRequestType.NATIVE_OTP_VALIDATE, false)
        backend.waitUntil({ viewModel.uiState.value }) { !viewModel.uiState.value.isShowingTimeUpText }
        assertTrue(viewModel.uiState.value.inputStates.all { it.value.isEmpty() })
        // The one click produced exactly one send request.
        assertEquals(1, backend.server.seen.count { it.path.contains("/otp/send") })
    }

    @Test
    fun aFailedSendShowsTheErrorDialog() {
        // Status code 1 with a message: the server's own message, not a page manager label,
        // becomes the dialog text.
        backend.server.reply("/otp/checkAndSend.json", 200, """{"status":{"code":"1","message":"Kod gönderilemedi"}}""")
        viewModel.checkAndSendOtp(OtpType.MAIN_LINE, null, null)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        assertEquals("Kod gönderilemedi", viewModel.uiState.value.errorMessage)
    }
}
