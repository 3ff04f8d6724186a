/*
 * Tests the account switcher's repository calls, NumberViewModel and SortAccountListUseCase
 * against stubbed backend replies. Repository calls go through awaitOffMain and return a Result,
 * which is read with getOrThrow or exceptionOrNull. View-model calls are awaited with
 * backend.waitUntil or backend.settle. The AccountUtils statics are seeded in setUp with two own
 * accounts, no other accounts and active index 1, and reset in tearDown, because the use case and
 * the view model read them.
 */
package com.ralvetro.account

import com.ralvetro.account.data.model.request.AdditionRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.account.data.model.request.VerificationDataRequestDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.domain.usecase.SortAccountListUseCase
import com.ralvetro.account.presentation.add.number.NumberViewModel
import com.ralvetro.account.util.AccountType as AccountType_
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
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
 * The account switcher's data: other accounts listed, added and switched to through the part's
 * view model and repository (the app's Retrofit against a backend on 127.0.0.1) and its use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AccountSwitcherTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: AccountRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = AccountRepositoryImpl(AccountModule.providesAccountService(backend.retrofit))
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5320000001", accountType = AccountType.SOL),
                AccountDto(msisdn = "5320000002", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5320000002"
        )
        // No other accounts by default; tests that need some assign them themselves.
        AccountUtils.otherAccounts = null
        AccountUtils.activeAccountIndex = 1
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.otherAccounts = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun otherAccountListIsStoredAndSortedAfterTheActiveAccount() {
        // The second entry has no lastVerifyTime, so only 5320000009 has a stored value.
        backend.server.reply(
            "/account-management/other/list", 200,
            """{"status":{"code":"0","description":"ok"},"data":[
                {"msisdn":"5320000009","accountType":"SYSABEX","lastVerifyTime":7},
                {"msisdn":"5320000003","accountType":"SYSABEX"}]}"""
        )

        val result = awaitOffMain { repository.getOtherAccountList() }
        // The fetched list is stored into AccountUtils by hand, because the sort use case reads it
        // from there.
        AccountUtils.otherAccounts = result.getOrThrow().data.orEmpty().toMutableList()

        // Expected order: the other account without lastVerifyTime, then the one with 7, then the
        // own SOL account; the active 5320000002 is absent.
        assertEquals(listOf("5320000003", "5320000009", "5320000001"), SortAccountListUseCase()().map { it.msisdn })
        // The stored 7 comes back as a Long.
        assertEquals(7L, AccountUtils.getOtherAccountLastVerifyTime("5320000009"))
        // single() also asserts that exactly one request was made; it must carry
        // redis.sessionId=s-1 in its cookie.
        assertTrue(backend.server.seen.single().cookie.orEmpty().contains("redis.sessionId=s-1"))
    }

    @Test
    fun addingANumberChecksItThenSendsTheAddition() {
        // The number check's data 2 must come out as identityScreenTitleCode.
        backend.server.reply("/other/addition/number/check", 200, """{"status":{"code":"0","description":"ok"},"data":2}""")
        // The addition reply has a code starting with "dynamic" and no data.
        backend.server.reply("/other/addition", 200, """{"status":{"code":"dynamicAddOtp","description":"otp"}}""")

        val viewModel = NumberViewModel(backend.cmsHelper, backend.pageManagerRepository, repository)
        // checkNumber works on the number entered here, so the text is set first.
        viewModel.onTextFieldValueChange("5320000009", AccountType_.OTHER_TCELL_TYPE.typeId)
        viewModel.checkNumber(AccountType_.OTHER_TCELL_TYPE.typeId)
        // Compared to true because the flag is nullable before the reply arrives.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isNumberRequestSuccess == true }
        // The addition goes straight through the repository, not through the view model.
        val addition = awaitOffMain { repository.addition(AdditionRequestDto("5320000009", "SYSABEX", "h-1")) }.getOrThrow()

        assertTrue(viewModel.uiState.value.buttonEnabledState)
        assertEquals(2, viewModel.uiState.value.identityScreenTitleCode)
        // a reply without data whose code starts with "dynamic" names the page to open
        assertNull(addition.data)
        assertEquals("dynamicAddOtp", addition.dynamicPageManagerKey)
        // first() and last() rely on the number check being sent before the addition.
        assertTrue(backend.server.seen.first().path.contains("/number/check"))
        assertTrue(backend.server.seen.last().body.contains("\"hashKey\":\"h-1\""))
    }

    @Test
    fun aNumberAlreadyAddedIsRefusedWithoutARequest() {
        // An other account with the same msisdn is already stored, so the check ends locally.
        AccountUtils.otherAccounts = mutableListOf(OtherAccountDto(msisdn = "5320000009", accountType = "SYSABEX"))
        val viewModel = NumberViewModel(backend.cmsHelper, backend.pageManagerRepository, repository)

        viewModel.onTextFieldValueChange("5320000009", AccountType_.OTHER_TCELL_TYPE.typeId)
        viewModel.checkNumber(AccountType_.OTHER_TCELL_TYPE.typeId)
        // No ui condition to wait for, since no request should be made; settle lets pending work
        // finish before the asserts.
        backend.settle()

        assertTrue(viewModel.uiState.value.isNumberError)
        assertTrue(backend.server.seen.none { it.path.contains("/number/check") })
    }

    @Test
    fun switchingToAnOtherAccountUsesTheHundredBasedIndexAndFinalizes() {
        // A single SOL other account; updateAccountIndex must give it index 100, which keeps it
        // apart from the own accounts' indexes 0 and 1.
        AccountUtils.otherAccounts = mutableListOf(
            OtherAccountDto(msisdn = "5320000009", accountType = "SOL")
        )
        // A 204 with an empty body must still count as success.
        backend.server.reply("/switch/finalize", 204, "")

        AccountUtils.updateAccountIndex("5320000009")
        val finalize = awaitOffMain { repository.finalize() }

        assertEquals(100, AccountUtils.activeAccountIndex)
        assertEquals("5320000009", AccountUtils.getActiveAccount()?.msisdn)
        assertTrue(finalize.isSuccess)
        // the login account leads the list once another account is active
        assertEquals("5320000002", SortAccountListUseCase()().first().msisdn)
    }

    @Test
    fun errorRepliesKeepTheServerTextOnlyForTheKnownCodes() {
        // Three failures: a dynamic code with text, an unknown code with text, and a 503 with an
        // empty body.
        backend.server.reply("/other/invalidate/SYSABEX/5320000009", 422, """{"status":{"code":"dynamicLimit","description":"Sınır aşıldı"}}""")
        backend.server.reply("/unlink/SOL", 404, """{"status":{"code":"E404","description":"yok"}}""")
        backend.server.reply("/account-management/other/reapprove", 503, "")

        val removed = awaitOffMain { repository.removeOtherAccount("5320000009", "SYSABEX") }.exceptionOrNull() as MSThrowable
        val unlinked = awaitOffMain { repository.unlinkMe("SOL") }.exceptionOrNull() as MSThrowable
        val reApproved = awaitOffMain {
            repository.reApprove(ReApproveRequestDto("5320000009", "SYSABEX", VerificationDataRequestDto("h-1")))
        }.exceptionOrNull() as MSThrowable

        // Only the dynamic code keeps the server's description and appears twice; E404 falls back
        // to the default message, and the empty 503 uses its HTTP status as the code.
        assertEquals(MSThrowable("Sınır aşıldı", "dynamicLimit", "dynamicLimit"), removed)
        assertEquals(MSThrowable(MSNetworkManager.defaultErrorMessage, "E404"), unlinked)
        assertEquals(MSThrowable(MSNetworkManager.defaultErrorMessage, "503"), reApproved)
    }
}
