/*
 * Holds the three text values one selectable bill product card needs.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product

data class SolProductUiModel(
    val billAccountId: String,
    val offerName: String,
    val addressDetail: String
)
