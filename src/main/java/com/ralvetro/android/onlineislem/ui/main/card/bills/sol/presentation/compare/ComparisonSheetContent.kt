/*
 * Renders the month-selection bottom sheet for the comparison screen by passing fields of
 * SolBillCompareUIState to ComparisonSelectionSheetContent. Month toggles go straight to the
 * caller. The compare button first animates the sheet closed, then reports it hidden and asks for
 * a refreshed comparison.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.ComparisonSelectionSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.ComparisonSheetContent(
    uiState: SolBillCompareUIState,
    onMonthSelectionChanged: (String, Boolean) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onBottomSheetVisibilityChanged: (Boolean) -> Unit,
    onRefreshCompare: () -> Unit
) {
    ComparisonSelectionSheetContent(
        title = uiState.comparisonMonthLabel,
        buttonTitle = uiState.comparisonButtonTitle,
        months = uiState.selectableMonths,
        selectedMonths = uiState.selectedComparisonMonths,
        viewId = "ui-main-card-bills-sol-presentation-compare-selection-sheet-button",
        onMonthSelectionChanged = onMonthSelectionChanged,
        onCompareClick = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion runs once the hide coroutine finishes, even if it was
                // cancelled, so visibility is reported as false and the refresh starts only after
                // the sheet stops moving.
                onBottomSheetVisibilityChanged(false)
                onRefreshCompare()
            }
        }
    )
}
