/*
 * Holds everything the invoice summary screen shows in a single value. That covers the invoice
 * list and the chosen invoice, its summary, button visibility, texts, the dispute button and a web
 * chat token.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms

import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.UiTexts
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.InvoiceSummaryButtonVisibilityUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.InvoiceSummaryUiModel
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.bill.InvoiceUiModel

/**
 * Every field has a default, so a no-argument call gives the starting state: nothing loaded, not
 * loading and the analyse button hidden. The dispute button flag starts true, so it shows until
 * something sets it to false.
 */
data class InvoiceSummaryUIState(
    val invoiceList: MutableList<InvoiceUiModel>? = null,
    val selectedInvoice: InvoiceUiModel? = null,
    val showAnalyseButton: Boolean = false,
    val loading: Boolean = false,
    val selectedInvoiceSummary: InvoiceSummaryUiModel? = null,
    val buttonVisibility: InvoiceSummaryButtonVisibilityUiModel? = null,
    val uiTexts: UiTexts = UiTexts(),
    val disputeButton: ButtonDto? = null,
    val showDisputeButton: Boolean = true,
    val webChatToken: String? = null,
)
