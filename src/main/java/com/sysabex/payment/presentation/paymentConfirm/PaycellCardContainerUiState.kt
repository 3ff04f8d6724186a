/*
 * Holds one immutable snapshot of the Paycell card container screen: the loading flag, titles, the
 * card list and the selected, new and previously active card.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.State
import com.sysabex.payment.data.model.LastActivePaycellCardInfo
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.data.remote.dto.response.CardInfo

/**
 * isLoading defaults to true, so the screen starts loading; each selection field is a nullable
 * Compose State that can itself hold null.
 */
data class PaycellCardContainerUiState(
    val isLoading: Boolean = true,
    val changeButtonTitle: String? = null,
    val cardList: List<CardInfo> = listOf(),
    val selectedCardInfo: State<CardInfo?>? = null,
    val newCardInfo: State<PaycellNewCardObject?>? = null,
    val maskedCardNumber: String? = null,
    val paymentTypeCardTitle: String = "",
    val lastActiveCardInfoBeforePaycellSwitch: State<LastActivePaycellCardInfo?>? = null
)
