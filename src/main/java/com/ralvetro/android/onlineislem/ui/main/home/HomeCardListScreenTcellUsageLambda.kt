/*
 * Adds TCELL_USAGE_CARD to the caller's MutableState set of loaded card types, recording that the
 * usage card has loaded.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenTcellUsageLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // Repeated calls keep a single entry, since it is a set.
        loadedCardState.value = loadedCardState.value + NativeCardType.TCELL_USAGE_CARD
    }
}
