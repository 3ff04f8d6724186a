/*
 * When invoked, adds LAST_TOPUPS_CARD to the shared set of loaded card types.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class AddLastTopupsCard(private val loadedCardState: MutableState<Set<NativeCardType>>) : () -> Unit {
    override fun invoke() {
        // Assigns a new set instead of mutating the old one; if the type is already present, the
        // contents stay the same.
        loadedCardState.value = loadedCardState.value + NativeCardType.LAST_TOPUPS_CARD
    }
}
