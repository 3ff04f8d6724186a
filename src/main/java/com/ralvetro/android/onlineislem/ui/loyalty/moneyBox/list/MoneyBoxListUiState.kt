/*
 * Holds as one immutable value what the money box list screen shows: loading and error flags,
 * offer categories with their filtered subset and filter labels, point totals, and the states of
 * the summary, result and error bottom sheets.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxCategory
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer

/**
 * Defaults give the first render: loading is true, nothing is selected, lists are empty and the
 * sheet content is SUMMARY. hasContentError and navigateToMyAccountTab are nullable, so null is a
 * third value apart from false.
 */
data class MoneyBoxListUiState(
    val loading: Boolean = true,
    val isBottomSheetLoading: Boolean = false,
    val hasContentError: Boolean? = null,
    val errorMessage: String? = null,
    val eligible: Boolean = false,
    val selectedFiler: String? = null,
    val selectedOffer: MoneyBoxOffer? = null,
    val categoryList: List<MoneyBoxCategory> = emptyList(),
    val filteredCategoryList: List<MoneyBoxCategory> = emptyList(),
    val filterList: List<String> = emptyList(),
    val uiTexts: MBListUiTexts = MBListUiTexts(),
    val summarySheetUiState: SummarySheetUiState = SummarySheetUiState(),
    val resultSheetUiState: ResultSheetUiState = ResultSheetUiState(),
    val errorSheetUiState: ErrorSheetUiState = ErrorSheetUiState(),
    val bottomSheetContentUiState: BottomSheetContentUiState = BottomSheetContentUiState.SUMMARY,
    val totalPoints: Int = 0,
    val expireDate: Long = 0L, 
    val formattedTotalPoints: String = "0", 
    val expireInfoModel: ExpireInfoModel = ExpireInfoModel(),
    val howButtonDeeplink: String? = null,
    val navigateToMyAccountTab: Boolean? = null,
    val isShowTooltip: Boolean = false
)
