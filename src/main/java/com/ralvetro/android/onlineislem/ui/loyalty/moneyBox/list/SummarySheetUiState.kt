/*
 * Holds the texts a summary sheet shows, each defaulting to empty.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

data class SummarySheetUiState(
    val title: String = "",
    val approvalText: String = "",
    val buttonText: String = "",
)
