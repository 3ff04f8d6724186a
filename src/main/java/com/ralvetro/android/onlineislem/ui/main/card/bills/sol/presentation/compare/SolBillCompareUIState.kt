/*
 * Holds everything a bill comparison screen shows as one immutable value. That covers the loading
 * flag, comparison texts and chart items, and month selection with its bottom sheet. It also
 * carries an error dialog and an info dialog, each with its own title, message and button text. As
 * a data class, each new state comes from copy(), changing only the fields that differ.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceItemComparisonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesCompareUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so the no-argument instance is an idle state: not loading, no dialog
 * or sheet shown, empty strings and lists, and a null comparison model.
 */
data class SolBillCompareUIState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val monthCompareDesc: String = "",
    val compareTotalValue: String = "",
    val invoicesCompareUiModel: InvoicesCompareUiModel? = null,
    val chartItems: ImmutableList<InvoiceItemComparisonUiModel> = persistentListOf(),
    val firstSelectedMonthName: String = "",
    val secondSelectedMonthName: String = "",
    val isShowErrorDialog: Boolean = false,
    val errorMessage: String = "",
    val errorTitle: String = "",
    val errorButtonText: String = "",
    val notices: String = "",
    val infoCards: ImmutableList<SolCompareNoticeModel> = persistentListOf(),
    val selectedMonthsText: String = "",
    val selectableMonths: List<String> = emptyList(),
    val selectedComparisonMonths: ImmutableList<String> = persistentListOf(),
    val comparisonMonthLabel: String = "",
    val comparisonButtonTitle: String = "",
    val isBottomSheetVisible: Boolean = false,
    val isShowInfoDialog: Boolean = false,
    val infoDialogTitle: String = "",
    val infoDialogMessage: String = "",
    val infoDialogButtonText: String = "",
)
