/*
 * Notes that the gold membership card has loaded by adding GOLD_MEMBERSHIP to the caller's
 * MutableState set of loaded card types.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenGoldMembershipLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // Union builds a new set, and a duplicate add changes nothing.
        loadedCardState.value = loadedCardState.value + NativeCardType.GOLD_MEMBERSHIP
    }
}
