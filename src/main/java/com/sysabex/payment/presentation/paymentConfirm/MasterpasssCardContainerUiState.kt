/*
 * Immutable snapshot for a Masterpass card container, starting in loading with no cards; the
 * selected and new card fields hold Compose State, so readers observe later changes.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.State
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject

data class MasterpasssCardContainerUiState(
    val isLoading: Boolean = true,
    val changeButtonTitle: String? = null,
    val cardList: List<MasterpassCardModel> = listOf(),
    val selectedCardInfo: State<MasterpassCardModel?>? = null,
    val newCardInfo: State<MasterpassNewCardObject?>? = null,
    val maskedCardNumber: String? = null,
    val paymentTypeCardTitle: String = ""
)
