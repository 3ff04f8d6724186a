/*
 * Holds an error message and its action button text, both empty by default.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

data class ErrorSheetUiState(
    val message: String = "",
    val actionButtonText: String = ""
)
