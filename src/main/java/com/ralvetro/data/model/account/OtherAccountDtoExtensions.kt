/*
 * Converts OtherAccountDto lists to AccountDto lists carrying only msisdn and type; a null list
 * stays null.
 */
@file:JvmName("OtherAccountDtoKt")

package com.ralvetro.data.model.account

import com.ralvetro.data.model.enums.AccountType

fun List<OtherAccountDto>?.toAccountList(): List<AccountDto>? {
    return this?.map {
        AccountDto(
            msisdn = it.msisdn, accountType = it.accountType?.toAccountType()
        )
    }
}

private fun String.toAccountType(): AccountType? =
    try {
        AccountType.valueOf(this)
    } catch (e: Throwable) {
        // Any type name that is not an AccountType gives null.
        null
    }
