/*
 * Invoking this records SHOPPING_BUTTON_CARD as loaded in the shared card-type set.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class AddShoppingButtonCard(private val loadedCardState: MutableState<Set<NativeCardType>>) : () -> Unit {
    override fun invoke() {
        // Adding builds a fresh set that replaces the state value, and adding a type twice has no
        // further effect.
        loadedCardState.value = loadedCardState.value + NativeCardType.SHOPPING_BUTTON_CARD
    }
}
