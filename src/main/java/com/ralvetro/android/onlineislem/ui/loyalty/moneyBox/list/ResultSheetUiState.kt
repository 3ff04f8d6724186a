/*
 * Holds sheet texts; null optional fields hide those parts of MoneyBoxResulSheetContent.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

data class ResultSheetUiState(
    val title: String = "",
    val description: String = "",
    val infoDescription: String? = null,
    val buttonText: String = "",
    val actionButtonText: String? = null,
)
