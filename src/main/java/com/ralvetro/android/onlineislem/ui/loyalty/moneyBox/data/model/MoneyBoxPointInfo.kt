/*
 * A point amount with its expiry value, as listed in gift point responses.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model

data class MoneyBoxPointInfo(
    val amount: Int,
    val expireDate: Long
)
