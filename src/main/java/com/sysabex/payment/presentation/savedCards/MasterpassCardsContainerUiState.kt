/*
 * Immutable saved-card container state whose fields all default to empty, so a no-argument
 * instance means no cards and blank text.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.presentation.model.CardInfoModel

data class MasterpassCardsContainerUiState(
    val cardList: List<CardInfoModel> = emptyList(),
    val infoText: String = "",
    val infoImageKey: String = "",
    val clickableInfoText: String = "",
    val clickableInfoTextContent: String = ""
)
