/*
 * Pairs a value string with its description for one comparison info card.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

data class SolCompareNoticeModel(
    val value: String,
    val desc: String,
)
