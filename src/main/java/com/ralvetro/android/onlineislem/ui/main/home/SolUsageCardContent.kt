/*
 * Renders the usage card row by passing the caller's view-model holder to SolUsageCardsRow.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsRow

@Composable
fun SolUsageCardContent(
    viewModelState: MutableState<BaseCardViewModel?>,
    onClick: MutableState<(() -> Unit)?>
) {
    // The unchecked cast only changes the static type to non-null, and the same holder object is
    // passed along.
    @Suppress("UNCHECKED_CAST")
    SolUsageCardsRow(viewModelState = viewModelState as MutableState<BaseCardViewModel>)
}
