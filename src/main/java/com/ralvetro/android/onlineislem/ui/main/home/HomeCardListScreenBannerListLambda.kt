/*
 * Marks the banner list card as loaded by putting BANNER_LIST_CARD into the loaded card type set
 * held by the caller's MutableState.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import com.ralvetro.data.model.card.NativeCardType

internal class HomeCardListScreenBannerListLambda(  private val loadedCardState: MutableState<Set<NativeCardType>>, ) : () -> Unit {
    override fun invoke() {
        // If the type is already present, the contents stay the same.
        loadedCardState.value = loadedCardState.value + NativeCardType.BANNER_LIST_CARD
    }
}
