/*
 * Records that the smart transactions card has loaded by adding SMART_TRANSACTIONS_CARD to the
 * caller's MutableState set of loaded types.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenSmartTransactionsLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // Set union means calling this twice leaves one entry.
        loadedCardState.value = loadedCardState.value + NativeCardType.SMART_TRANSACTIONS_CARD
    }
}
