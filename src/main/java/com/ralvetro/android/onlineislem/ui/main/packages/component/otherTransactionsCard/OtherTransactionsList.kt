/*
 * Shows the transaction cards in a horizontally scrolling row that snaps to items, gives each card
 * its index in the list, and passes taps on to the caller's onItemClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.otherTransactionsCard

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.data.model.card.TransactionCardDTO

@Composable
fun OtherTransactionsList(
    transactionList: List<TransactionCardDTO>,
    onItemClick: (TransactionCardDTO) -> Unit
) {
    // The row and the snap fling share this one list state, so a fling comes to rest on an item
    // rather than between items.
    val state = rememberLazyListState()

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.xs),
        state = state,
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        flingBehavior = rememberSnapFlingBehavior(state)
    ) {
        // Each card's position comes from indexOf, which returns the first match, so two equal
        // DTOs at indices 0 and 3 would both get 0.
        items(
            items = transactionList
        ) { cardDTO ->
            val position = transactionList.indexOf(cardDTO)
            // The click lambda hands whatever the card passes straight to onItemClick.
            OtherTransactionsCard(cardDTO, position, { onItemClick(it) })
        }
    }
}
