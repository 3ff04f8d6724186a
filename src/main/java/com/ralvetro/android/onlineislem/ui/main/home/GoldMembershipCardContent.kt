/*
 * Renders the gold membership card by handing the caller's nullable view-model holder directly to
 * GoldMembershipCardScreen, so both share one MutableState object.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardScreen

@Composable
fun GoldMembershipCardContent(
    viewModelState: MutableState<BaseCardViewModel?>,
    onClick: MutableState<(() -> Unit)?>
) {
    GoldMembershipCardScreen(
        viewModelState = viewModelState
    )
}
