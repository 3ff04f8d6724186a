/*
 * Holds the top bar title and two warning texts that EmptyInvoicesScreen displays.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty

data class EmptyInvoicesUIState(
    val topBarTitle: String = "",
    val analyzeWarnText: String = "",
    val analyzeWarnBottomText: String = ""
)
