/*
 * Sets AccountUtils' static fields directly and reads back the active account and the flags
 * derived from it. The fields are the login response, the other accounts, a pinned other account
 * and the index. The index is moved through the login's range, then the other-account range
 * starting at 100, and then past both ranges. tearDown resets all four fields because they are
 * shared across tests.
 */
package com.ralvetro.data.util

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * AccountUtils picks the active account by index: the login's own accounts from 0, the other
 * (verified) accounts from 100.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AccountUtilsTest {

    private val mobile = AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)
    /**
     * This is the only SOL account, so isSolAccount is true only while it is active.
     */
    private val home = AccountDto(msisdn = "8500001122", accountType = AccountType.SOL, customerNo = "C-9")

    @After
    fun tearDown() {
        AccountUtils.loginResponseDto = null
        AccountUtils.otherAccounts = null
        AccountUtils.activeAccountForOtherAccount = null
        // With a login set and the index at -1, the test expects no active account and isNonLogin
        // to be true.
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun activeAccountFollowsTheIndex() {
        AccountUtils.loginResponseDto = LoginResponseDto(accountList = listOf(mobile, home), loginMsisdn = "5321112233")
        // The second other account repeats the login's own number, which lets getAccountList's
        // de-duplication be checked.
        AccountUtils.otherAccounts = mutableListOf(
            OtherAccountDto(msisdn = "5441234567", accountType = "SYSABEX"),
            OtherAccountDto(msisdn = "5321112233", accountType = "SYSABEX")
        )

        assertTrue(AccountUtils.isNonLogin)
        assertNull(AccountUtils.getActiveAccount())

        // Index 1 selects the second login account, home.
        AccountUtils.activeAccountIndex = 1
        assertEquals(home, AccountUtils.getActiveAccount())
        assertTrue(AccountUtils.isSolAccount)
        assertTrue(AccountUtils.isLoggedIn())

        // An other account is reached at 100 + its position; a number already among the login's
        // accounts is listed once.
        AccountUtils.activeAccountIndex = 100
        // Index 100 selects otherAccounts[0], which is 5441234567.
        assertEquals("5441234567", AccountUtils.getActiveAccount()!!.msisdn)
        assertFalse(AccountUtils.isSolAccount)
        // After moving from index 1 to index 100, previousAccount holds the account that was
        // active before, home.
        assertEquals(home, AccountUtils.previousAccount)
        // The list holds the login accounts in order, then the other accounts not already present,
        // so the repeated 5321112233 appears once.
        assertEquals(listOf("5321112233", "8500001122", "5441234567"), AccountUtils.getAccountList()!!.map { it.msisdn })
        assertTrue(AccountUtils.isMsisdnOtherAccount("5441234567"))

        // A pinned other account wins inside the 100 range; an index past both lists finds none.
        val pinned = AccountDto(msisdn = "5441234567", fullName = "Pinned")
        AccountUtils.activeAccountForOtherAccount = pinned
        assertEquals(pinned, AccountUtils.getActiveAccount())
        // Index 5 is beyond the two login accounts and below 100, so neither list matches.
        AccountUtils.activeAccountIndex = 5
        assertNull(AccountUtils.getActiveAccount())
    }
}
