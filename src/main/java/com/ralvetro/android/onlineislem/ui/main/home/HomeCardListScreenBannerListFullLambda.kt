/*
 * Records that the full-width banner list card has loaded by adding BANNER_LIST_CARD_FULL to the
 * caller's set of loaded card types.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenBannerListFullLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // A new set replaces the old one, so the state holder sees an assignment.
        loadedCardState.value = loadedCardState.value + NativeCardType.BANNER_LIST_CARD_FULL
    }
}
