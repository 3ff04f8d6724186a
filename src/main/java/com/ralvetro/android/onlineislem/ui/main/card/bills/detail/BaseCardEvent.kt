/*
 * Defines the three events that BaseCardViewModel.onEvent handles: load content, set the detail
 * button, and supply a card with optional auto-load.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail

import com.ralvetro.data.model.card.HomeCardDTO

sealed class BaseCardEvent {

    data object LoadContent : BaseCardEvent()

    data class SetDetailButtonState(val detailButtonState: Boolean) : BaseCardEvent()

    data class SetCardDto(
        val cardDto: HomeCardDTO,
        val autoLoad: Boolean?
    ) : BaseCardEvent()
}
