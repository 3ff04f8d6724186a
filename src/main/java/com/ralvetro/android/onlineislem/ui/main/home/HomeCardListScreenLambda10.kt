package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType

/**
 * Marks this card's type as loaded by replacing the state's set with a new one, so Compose
 * observes the change; repeated calls leave the set unchanged.
 */
internal class HomeCardListScreenLambda10(  private val cardDto: HomeCardDTO, private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    // SOL product cards are tracked as their own type, every other layout as the product services card
    override fun invoke() {
        loadedCardState.value = if (cardDto.layoutType == NativeCardType.SOL_PRODUCT_CARD) loadedCardState.value + NativeCardType.SOL_PRODUCT_CARD else loadedCardState.value + NativeCardType.PRODUCT_SERVICES_CARD
    }
}
