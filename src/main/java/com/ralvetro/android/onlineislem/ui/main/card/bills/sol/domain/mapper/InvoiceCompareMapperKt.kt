/*
 * Maps the invoice comparison response into UI models at three nested levels: the response, its
 * item comparisons, and each item's sub items. Every level replaces null text with empty strings,
 * null amounts through orZero, and null lists with empty lists, so a partly filled response still
 * yields a complete tree.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoiceItemComparison
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoiceSubItem
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesCompareResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceItemComparisonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceSubItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesCompareUiModel
import com.ralvetro.core.extension.orZero

fun InvoicesCompareResponseDto.toInvoicesCompareUiModel(): InvoicesCompareUiModel {
	return InvoicesCompareUiModel(
		firstInvoiceAmount = firstInvoiceAmount.orZero(),
		secondInvoiceAmount = secondInvoiceAmount.orZero(),
		invoiceAmountDiff = invoiceAmountDiff.orZero(),
		invoiceItemComparisons = invoiceItemComparisons?.map { it.toInvoiceItemComparisonUiModel() }
			?: emptyList(),
	)
}

/**
 * Called once per comparison entry; its sub items are mapped in the order the server sent them.
 */
fun InvoiceItemComparison.toInvoiceItemComparisonUiModel(): InvoiceItemComparisonUiModel {
	return InvoiceItemComparisonUiModel(
		description = description.orEmpty(),
		firstItemAmount = firstItemAmount.orZero(),
		secondItemAmount = secondItemAmount.orZero(),
		itemAmountDiff = itemAmountDiff.orZero(),
		subItems = subItems?.map { it.toInvoiceSubItemUiModel() } ?: emptyList()
	)
}

/**
 * The leaf level has no nested list, so only description and the three amounts need defaults here.
 */
fun InvoiceSubItem.toInvoiceSubItemUiModel(): InvoiceSubItemUiModel {
	return InvoiceSubItemUiModel(
		description = description.orEmpty(),
		firstItemAmount = firstItemAmount.orZero(),
		secondItemAmount = secondItemAmount.orZero(),
		itemAmountDiff = itemAmountDiff.orZero()
	)
}
