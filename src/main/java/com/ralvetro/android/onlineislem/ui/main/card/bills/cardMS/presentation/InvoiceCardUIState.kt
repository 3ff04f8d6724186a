/*
 * An immutable snapshot of the bill card's state; the view model replaces it through copy, so
 * these defaults describe the card before any data arrives.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation

import com.ralvetro.data.model.bill.InvoiceUiModel

data class InvoiceCardUIState(
    val invoiceList: List<InvoiceUiModel>? = null,
    val selectedInvoice: InvoiceUiModel? = null,
    val unpaidInvoiceCount: Int = 0,
    val showAutoPaymentPopup: Boolean = false,
    val redirectPayment: Boolean = false,
    val hasAutoPayment: Boolean = false,
    val uiTexts: UiTexts = UiTexts()
)
