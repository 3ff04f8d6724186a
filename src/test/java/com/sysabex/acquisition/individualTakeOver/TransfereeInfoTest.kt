/*
 * Drives the transferee view model through one successful continue. A signed-in account is placed
 * in the shared account holder, and the backend answers three endpoints with a zero status code.
 * The form fields and birth date are then filled, and the test waits for the continue callback.
 * Afterwards it reads the recorded request bodies, so it checks both what the view model sent and
 * the state it ended in.
 */
package com.sysabex.acquisition.individualTakeOver

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSourceImpl
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.repository.IndividualTakeoverRepositoryImpl
import com.sysabex.acquisition.individualTakeOver.domain.di.IndividualTakeoverModule
import com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage.TransfereeInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The line takeover's transferee step: the typed identity is checked with the population register,
 * the order is validated and a one-time password goes to the typed contact number, through the
 * takeover repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TransfereeInfoTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // Sets the global logged-in account to a list of one, so index 0 points at it. tearDown
        // restores null and -1 so this state does not leak into other tests.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000001", paymentType = "PREPAID", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5320000001"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun aValidTransfereeIsCheckedValidatedAndSentAPassword() {
        // The same service instance feeds both the data source and the repository, so every call
        // goes through the one Retrofit bound to the backend.
        val service = IndividualTakeoverModule.providesIndividualTakeoverMicroservice(backend.retrofit)
        val viewModel = TransfereeInfoViewModel(
            IndividualTakeoverRepositoryImpl(IndividualTakeoverDataSourceImpl(service, backend.hesabimService), service),
            backend.pageManagerRepository
        )
        backend.server.reply("/citizen-information", 200, """{"status":{"code":"0"},"content":{}}""")
        backend.server.reply("/order/validation", 200, """{"status":{"code":"0"},"content":{}}""")
        backend.server.reply("/otp/send", 200, """{"status":{"code":"0"},"content":{}}""")
        viewModel.onInputChange(TransfereeInfoViewModel.NATIONAL_ID, "10000000146")
        viewModel.onInputChange(TransfereeInfoViewModel.FIRST_NAME, "Ayşe")
        viewModel.onInputChange(TransfereeInfoViewModel.LAST_NAME, "Yılmaz")
        // The date is given day first, and the citizen request body is later checked for
        // 1990-09-05, so this text must come out year first.
        viewModel.onDatePickCompleted("05/09/1990")
        viewModel.onInputChange(TransfereeInfoViewModel.CONTACT_NUMBER, "5321234567")

        var continued = 0
        viewModel.onContinueClicked(TakeoverType.INDIVIDUAL) { continued++ }
        // Continuing is asynchronous, so the test polls until the callback has fired exactly once
        // before it reads the state.
        backend.waitUntil({ viewModel.uiState.value }) { continued == 1 }

        assertTrue(viewModel.uiState.value.checkAndSendSuccess)
        // Finds the one recorded request whose path, with any query string removed, ends with the
        // given suffix. single fails the test if that endpoint was called zero times or more than
        // once.
        fun body(end: String) = backend.server.seen.single { it.path.substringBefore('?').endsWith(end) }.body
        val citizen = body("/citizen-information")
        assertTrue(citizen, citizen.contains("1990-09-05") && citizen.contains("10000000146"))
        val otp = body("/otp/send")
        assertTrue(otp, otp.contains("\"msisdn\":\"5321234567\"") && otp.contains("DIGITAL_TAKEOVER"))
        assertEquals(null, viewModel.uiState.value.oneButtonErrorDialog)
    }
}
