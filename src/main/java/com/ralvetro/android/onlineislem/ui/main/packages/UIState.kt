/*
 * Closed set of screen states: grouped card lists, an error message, or loading. Because the class
 * is sealed, a when over it can cover every case without an else branch.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.creditcard.CardListGroupDTO

sealed class UIState {
    /**
     * Only list is required. Each other group defaults to null, so null means that group was not
     * supplied, which is not the same as an empty list.
     */
    data class GroupList(
        val list: MutableList<CardListGroupDTO>,
        val combinedPrepaidList: MutableList<CardListGroupDTO>? = null,
        val popularProducts: MutableList<CardListGroupDTO>? = null,
        val additionalPackagesPayableWithCreditCard: MutableList<CardListGroupDTO>? = null,
        val additionalPackagesPayableWithBill: MutableList<CardListGroupDTO>? = null,
        val postpaidMainPackages: MutableList<CardListGroupDTO>? = null,
        val postpaidAdditionalPackages: MutableList<CardListGroupDTO>? = null,
    ) : UIState()

    data class Error(val message: String) : UIState()

    /**
     * A single shared instance, since loading carries no data.
     */
    data object Loading : UIState()
}
