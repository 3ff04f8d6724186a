/*
 * Marks the SOL usage card as loaded by adding SOL_USAGE_CARD to the loaded card type set in the
 * caller's MutableState.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenSolUsageLambda( private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // The set is replaced, never mutated, on each call.
        loadedCardState.value = loadedCardState.value + NativeCardType.SOL_USAGE_CARD
    }
}
