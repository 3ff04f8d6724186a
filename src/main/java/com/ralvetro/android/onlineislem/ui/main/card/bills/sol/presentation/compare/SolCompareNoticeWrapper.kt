/*
 * Wraps an optional list of notice models, which stays null when none is given.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

data class SolCompareNoticeWrapper(
    val items: List<SolCompareNoticeModel>? = null
)
