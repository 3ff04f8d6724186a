/*
 * Maps invoice summary DTOs to UI models one to one. Description and average amount are copied as
 * they come, and each group entry becomes a summary item.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesSummaryResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.SubItemDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryUiModel

fun List<InvoicesSummaryResponseDto>.toInvoicesSummaryUiModel(): List<InvoicesSummaryUiModel> {
	return map {
		InvoicesSummaryUiModel(
			mainDescription = it.mainDescription,
			averageAmount = it.averageAmount,
			groups = it.groups?.map { item -> item.toSubItem() })
	}
}

private fun SubItemDto.toSubItem(): InvoicesSummaryItemUiModel {
	// The arguments are positional; their order must match the InvoicesSummaryItemUiModel
	// constructor.
	return InvoicesSummaryItemUiModel(invoiceId, invoiceDate, billingAccountId, amount)
}
