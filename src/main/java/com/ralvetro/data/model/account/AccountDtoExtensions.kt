/*
 * Derives login identity and customer and product classification from an AccountDto. Customer
 * checks compare customerType with CustomerType values, and product checks compare productType
 * with AccountProductType values. The "only" variants combine both kinds of check to exclude
 * superbox and hybrid accounts. JvmName sets the Java class name to AccountDtoKt.
 */
@file:JvmName("AccountDtoKt")

package com.ralvetro.data.model.account

import com.ralvetro.core.model.CustomerType
import com.ralvetro.data.model.enums.AccountProductType
import com.ralvetro.data.model.enums.AccountType

/**
 * Login id depends on account type: SYSABEX uses toskaId, SOL uses customerNo, and any other type
 * yields an empty string.
 */
fun AccountDto.loginId(): String {
    return when (accountType) {
        AccountType.SYSABEX -> toskaId.orEmpty()
        AccountType.SOL -> customerNo.orEmpty()
        else -> ""
    }
}

fun AccountDto.isIndividual(): Boolean {
    return customerType == CustomerType.INDIVIDUAL.value
}

fun AccountDto.isCorporate(): Boolean {
    return customerType == CustomerType.CORPORATE.value
}

fun AccountDto.isHybrid(): Boolean {
    return productType != null && productType == AccountProductType.HYBRID_GSM.value
}

fun AccountDto.isSuperBox(): Boolean {
    return productType != null && productType == AccountProductType.POSTPAID_SUPERBOX.value
}

/**
 * An individual account that is also superbox or hybrid returns false here.
 */
fun AccountDto.isOnlyIndividual(): Boolean {
    return isIndividual() && isSuperBox().not() && isHybrid().not()
}

fun AccountDto.isOnlyCorporate(): Boolean {
    return isCorporate() && isSuperBox().not() && isHybrid().not()
}
