/*
 * Holds one display row of an itemised bill, with every field nullable and defaulting to null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model

/**
 * dateInfo is mutable so the mapper can fill it in after the row is built.
 */
data class ItemisedBillDetailUiModel(
    val description: String? = null,
    var dateInfo: String? = null,
    val hourInfo: String? = null,
    val name: String? = null,
    val serviceType: String? = null,
    val serviceUnit: String? = null,
    val downloadAmount: String? = null,
    val uploadAmount: String? = null,
    val downloadAmountUnit: String? = null,
    val uploadAmountUnit: String? = null,
    val separatorText: String? = null
)
