package com.ralvetro.account.domain.usecase

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils

import javax.inject.Inject

class SortAccountListUseCase @Inject constructor() {
    operator fun invoke(): List<AccountDto> {
        val loginAccountMsisdn = AccountUtils.loginResponseDto?.loginMsisdn.orEmpty()
        val activeAccountMsisdn = AccountUtils.getActiveAccount()?.msisdn.orEmpty()

        val accounts = AccountUtils.getAccountList().orEmpty()
        val isLoginAndActiveDifferent = activeAccountMsisdn != loginAccountMsisdn

        // Drops the active account always, and the login account only when it differs, so neither
        // appears twice once the login account is prepended.
        val others = accounts
            .filterNot { account ->
                when {
                    account.msisdn == activeAccountMsisdn -> true
                    isLoginAndActiveDifferent && account.msisdn == loginAccountMsisdn -> true
                    else -> false
                }
            }
            .sortedWith(accountTypePriorityComparator())

        // The login account leads the list when another account is active
        return if (isLoginAndActiveDifferent) {
            // If the login account is missing from the list, listOfNotNull leaves it out instead
            // of inserting null.
            val loginAccount = accounts.find { it.msisdn == loginAccountMsisdn }
            listOfNotNull(loginAccount) + others
        } else {
            others
        }
    }

    private fun accountTypePriorityComparator(): Comparator<AccountDto> {
        fun priority(type: AccountType?) = when (type) {
            AccountType.SYSABEX -> 2
            AccountType.SOL -> 1
            else -> 0
        }
        // SYSABEX before SOL before any other or null type; within a type, own accounts before
        // other accounts, then by numeric msisdn, where a non-numeric or null msisdn yields null
        // and sorts first.
        return compareByDescending<AccountDto> { priority(it.accountType) }
            .thenBy { AccountUtils.isMsisdnOtherAccount(it.msisdn.orEmpty()) }
            .thenBy { it.msisdn?.toLongOrNull() }
    }
}
