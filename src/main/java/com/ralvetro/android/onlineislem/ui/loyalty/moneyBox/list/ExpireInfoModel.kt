/*
 * Holds two expiry dates, each with its points amount, all as strings defaulting to empty.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

data class ExpireInfoModel(
    val firstExpireDate: String = "",
    val firstExpirePoints: String = "",
    val secondExpireDate: String = "",
    val secondExpirePoints: String = "",
)
