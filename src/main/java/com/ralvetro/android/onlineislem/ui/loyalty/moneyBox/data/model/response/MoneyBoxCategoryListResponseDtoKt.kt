/*
 * Finds the name of the category that holds a given offer id.
 */
@file:JvmName("MoneyBoxCategoryListResponseDtoKt")

package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxCategory

fun List<MoneyBoxCategory>.findCategoryName(offerId: String): String? {
    // Categories are checked in list order and the first holding the id wins; returns null when
    // none does.
    return this.find { category ->
        category.moneyBoxOfferList.any { it.id == offerId }
    }?.categoryName
}
