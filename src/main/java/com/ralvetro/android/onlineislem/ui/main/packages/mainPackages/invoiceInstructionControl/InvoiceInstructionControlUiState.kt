/*
 * Holds one immutable snapshot of state for invoice instruction control: an optional
 * InvoiceInstructionDto response, a loading flag, texts for title, buttons and a popup, several
 * event strings, and optional prepaid, card and top-up payment objects.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl

import com.ralvetro.data.model.card.PrepaidDetail
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

/**
 * The defaults give a starting state with isLoading true, all strings empty and all objects null.
 * As a data class, it changes through copy(), and two states are equal when every field is equal.
 */
data class InvoiceInstructionControlUiState(
    val response: InvoiceInstructionDto? = null,
    val isLoading: Boolean = true,
    val title: String = "",
    val continueButtonText: String = "",
    val cancelButtonText: String = "",
    val popupText: String = "",
    val popupUrl: String = "",
    val gaEventPopupTitle: String = "",
    val gaEventPopupImpression: String = "",
    val gaEventPopupText: String = "",
    val gaEventPopupClick: String = "",
    val gaEventCancelClick: String = "",
    val gaEventContinueClick: String = "",
    val prepaidDetail: PrepaidDetail? = null,
    val squarePackageCardDTO: SquarePackageCardDTO? = null,
    val cardListGroupDTO: CardListGroupDTO? = null,
    val topupPayment: TopupPayment? = null
)
