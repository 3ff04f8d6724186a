/*
 * Immutable view state for a card adapter, with loading, reload, content and button flags.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import com.ralvetro.data.model.card.CardData
import com.ralvetro.data.model.card.HomeCardDTO

data class CardAdapterUIState(
    val loading: Boolean = false,
    val showReload: Boolean = false,
    val showLoadContent: Boolean = false,
    val showContent: Boolean = false,
    private val cardDto: HomeCardDTO? = null,
    private val cardData: CardData? = null,
    val allowSendingRequestAgain: Boolean = true,
    val detailButtonState: Boolean = false
)
