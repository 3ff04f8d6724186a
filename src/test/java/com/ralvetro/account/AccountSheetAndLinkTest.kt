/*
 * Drives AccountsSheetViewModel, AccountFormViewModel and AccountOTPScreenViewModel against
 * stubbed replies and checks both their ui state and the requests the server recorded. setUp seeds
 * the shared AccountUtils with two own accounts, one other account and active index 1. tearDown
 * clears these so they don't reach later tests. Each test registers its replies before triggering
 * a call, waits with backend.waitUntil on a ui-state condition, and only then reads the recorded
 * requests.
 */
package com.ralvetro.account

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.domain.usecase.GetAccountDescriptionUseCase
import com.ralvetro.account.domain.usecase.SortAccountListUseCase
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountSheetDialogState
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.account.presentation.add.form.AccountFormViewModel
import com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel
import com.ralvetro.account.util.AccountType as AddedAccountType
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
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
 * The accounts bottom sheet's switch and the linking of another person's line (identity form,
 * then the OTP's addition), through the view models and repositories against a backend on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AccountSheetAndLinkTest {

    private lateinit var backend: AcquisitionBackend
    /**
     * Both repositories go through the one backend, so all their requests land in the same
     * recorded list.
     */
    private lateinit var accountRepository: AccountRepositoryImpl
    private lateinit var settingsRepository: AccountSettingsRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        accountRepository = AccountRepositoryImpl(AccountModule.providesAccountService(backend.retrofit))
        settingsRepository = AccountSettingsRepositoryImpl(AccountSettingsRemoteDataSourceImpl(backend.hesabimService))
        // The login owns 5320000001 (SOL) and 5320000002 (SYSABEX) and is logged in as the second.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5320000001", accountType = AccountType.SOL),
                AccountDto(msisdn = "5320000002", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5320000002"
        )
        // The single other account; the test about an old check relies on its lastVerifyTime of 7.
        AccountUtils.otherAccounts = mutableListOf(
            OtherAccountDto(msisdn = "5320000009", accountType = "SYSABEX", lastVerifyTime = 7)
        )
        AccountUtils.activeAccountIndex = 1
    }

    @After
    fun tearDown() {
        // Stops the server first, then puts the AccountUtils statics back to their empty values.
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.otherAccounts = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun switchingToAnOtherAccountWhoseCheckIsOldAsksForItsCommunicationNumber() {
        // Serves a page-manager text and a setting: the popup title must come back as the dialog
        // title and the duration as verifyTimeValue.
        backend.servePageManager(
            "dc-account-management-service-pagemanager",
            mapOf("add.account.other.switch.popup.title" to "Güvenlik kontrolü"),
            mapOf("add.account.other.switch.check.duration.days" to "30")
        )
        backend.server.reply("/account-management/communication-number", 200, """{"status":{"code":"0"},"data":"5321112233"}""")
        val viewModel = AccountsSheetViewModel(
            settingsRepository, accountRepository, backend.pageManagerRepository,
            GetAccountDescriptionUseCase(backend.cmsHelper), SortAccountListUseCase(), backend.cmsHelper
        )
        // The view model loads these by itself once it is built; waiting for "30" ensures the
        // duration is known before any switch is decided.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.verifyTimeValue == "30" }

        // an own account switches at once
        var switched = 0
        // An own SOL account switches synchronously: the callback has already run by the next
        // line.
        viewModel.checkAccountTypeAndSwitch("5320000001", AccountType.SOL) { switched++ }
        assertEquals(1, switched)

        // another person's line last verified long ago asks again first
        viewModel.checkAccountTypeAndSwitch("5320000009", AccountType.SYSABEX) { switched++ }
        // Still 1: this time the callback did not run, and a SwitchAccountSecurity dialog was set
        // instead.
        assertEquals(1, switched)
        // The cast throws if a different dialog state was set, which fails the test.
        val dialog = viewModel.uiState.value.dialogState as AccountSheetDialogState.SwitchAccountSecurity
        assertEquals("Güvenlik kontrolü", dialog.title)

        // The number passed is the other account's msisdn; it must go out with type SYSABEX as
        // query parameters.
        viewModel.getCommunicationNumber(number = "5320000009")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isCommunicationNumberRequestSuccess }
        assertEquals("5321112233", viewModel.uiState.value.communicationNumber)
        // The loading flag is cleared once the request succeeds.
        assertFalse(viewModel.uiState.value.isLoading)
        // last picks the most recent request whose path names the communication number.
        val asked = backend.server.seen.last { it.path.contains("communication-number") }.path
        assertTrue(asked, asked.contains("communication-number?type=SYSABEX&number=5320000009"))
        // The link's number parameter must carry the fetched 5321112233 and communicationNumber
        // the account's 5320000009; the message argument prints the whole link if the suffix
        // differs.
        assertTrue(
            viewModel.createDeepLinkForMSOTPScreen(),
            viewModel.createDeepLinkForMSOTPScreen().endsWith("accountType=SYSABEX&number=5321112233&communicationNumber=5320000009")
        )
    }

    @Test
    fun anotherPersonsLineIsLinkedThroughItsIdentityAndTheOtp() {
        // Both replies are set up front, because a successful identity check goes on to request
        // the communication number.
        backend.server.reply("/other/addition/identity/check", 200, """{"status":{"code":"0"},"data":"ok"}""")
        backend.server.reply("/account-management/communication-number", 200, """{"status":{"code":"0"},"data":"5321112233"}""")
        val form = AccountFormViewModel(settingsRepository, accountRepository, backend.pageManagerRepository, backend.cmsHelper)
        form.onTCNoContainerEditableChange("10000000146")
        form.onDatePickCompleted("01/02/1990")

        // onContinueClicked returns true for these filled inputs; the requests then run
        // asynchronously.
        assertTrue(form.onContinueClicked(AddedAccountType.OTHER_TCELL_TYPE.typeId, "5320000009", false))
        // The communication number reply's data ends up in identityCheckNumberData.
        backend.waitUntil({ form.uiState.value }) { form.uiState.value.isCommunicationNumberRequestSuccess }
        assertEquals("5321112233", form.uiState.value.identityCheckNumberData)
        // singleOrNull yields null when the check was sent zero times or more than once, and the
        // error then lists every path seen.
        val check = backend.server.seen.singleOrNull { it.path.substringBefore("?").endsWith("/identity/check") }?.body
            ?: throw AssertionError(backend.server.seen.map { it.path }.toString())
        // 01/02/1990 typed is sent as 1990-02-01, so the input is read as day/month/year and
        // reordered; OTHER_TCELL_TYPE goes out as type SYSABEX.
        listOf("\"citizenNo\":\"10000000146\"", "\"birthDate\":\"1990-02-01\"", "\"type\":\"SYSABEX\"", "\"number\":\"5320000009\"")
            .forEach { assertTrue(check, check.contains(it)) }

        // the OTP screen sends the addition with the code's hash
        backend.server.reply("/other/addition", 200, """{"status":{"code":"0"},"data":{}}""")
        // An empty SavedStateHandle is enough, since addition receives its hash, number and type
        // as arguments.
        val otp = AccountOTPScreenViewModel(
            SavedStateHandle(), settingsRepository, accountRepository, backend.pageManagerRepository, backend.cmsHelper, backend.prefs
        )
        otp.addition("hash-1", "5320000009", AddedAccountType.OTHER_TCELL_TYPE.typeId)
        backend.waitUntil({ otp.uiState.value }) { otp.uiState.value.isAdditionFlowSuccess }
        // Matching on the path's end excludes the earlier /other/addition/identity/check request.
        val addition = backend.server.seen.last { it.path.substringBefore("?").endsWith("/other/addition") }.body
        assertTrue(addition, addition.contains("\"hashKey\":\"hash-1\"") && addition.contains("\"type\":\"SYSABEX\""))
    }

    @Test
    fun aRefusedIdentityStopsTheLinkWithTheServersText() {
        // A 422 carrying a status description; the form must show that description as its failure
        // message.
        backend.server.reply("/other/addition/identity/check", 422, """{"status":{"code":"E12","description":"Kimlik bilgileri uyuşmuyor"}}""")
        val form = AccountFormViewModel(settingsRepository, accountRepository, backend.pageManagerRepository, backend.cmsHelper)
        form.onTCNoContainerEditableChange("10000000146")
        form.onDatePickCompleted("01/02/1990")

        form.onContinueClicked(AddedAccountType.OTHER_SOL_TYPE.typeId, "5320000009", false)
        backend.waitUntil({ form.uiState.value }) { form.uiState.value.isCheckIdentityRequestFail }
        assertEquals("Kimlik bilgileri uyuşmuyor", form.uiState.value.checkIdentityRequestFailMessage)
        assertFalse(form.uiState.value.isLoading)
        // A refused identity check stops the flow before the communication number is requested.
        assertTrue(backend.server.seen.none { it.path.contains("communication-number") })
    }
}
