/*
 * Lazy-list item showing EmptyStateContent with the view id, the detail state's no-data text and
 * the shared result code.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

internal class EmptyStateItem(
    private val viewId: String,
    private val detailUiState: SolBillDetailViewModel.SolBillDetailUiState,
    private val resultCodeDelegate: MutableIntState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        EmptyStateContent(
            viewId = viewId,
            resultCode = resultCodeDelegate.intValue,
            noDataText = detailUiState.uiTexts.noDataText,
        )
    }
}
