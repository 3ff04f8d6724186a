/*
 * Records that the TL status card has loaded by adding TL_STATUS_CARD to the loaded card type set
 * held in the caller's MutableState.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenTlStatusAddLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // Each call assigns a new set built by union.
        loadedCardState.value = loadedCardState.value + NativeCardType.TL_STATUS_CARD
    }
}
