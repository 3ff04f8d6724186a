/*
 * Immutable saved-card container state holding cards, info text, image key and header title, each
 * defaulting to empty.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.presentation.model.CardInfoModel

data class PaycellCardsContainerUiState(
    val cardList: List<CardInfoModel> = emptyList(),
    val infoText: String = "",
    val infoImageKey: String = "",
    val headerImageTitle:String=""
)
