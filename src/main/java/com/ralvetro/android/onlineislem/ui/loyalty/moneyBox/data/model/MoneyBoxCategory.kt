/*
 * Named group of money box offers, as listed in the category response.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model

data class MoneyBoxCategory(
    val categoryName: String,
    val moneyBoxOfferList: List<MoneyBoxOffer>
)
